/*
 * Base for activities whose content is rebuilt by refreshContent. It runs on each resume, after
 * the screen is logged to analytics under the subclass's simple class name, and on each
 * configuration change, before the super call. setupActionBar and onOptionsItemSelected work as a
 * pair, with the home item finishing the activity.
 */
package app.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import app.main.core.analytics.Analytics;

import d.b.k.c_2;
import d.b.k.n;

public abstract class BaseActivity extends n {

    /**
     * Must cope with repeated calls, since every resume and every configuration change runs it
     * again.
     */
    public abstract void refreshContent();

    //==============================================================================================
    //== Activity state callbacks
    //==============================================================================================

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        refreshContent();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Analytics.getInstance(this)
                .logScreen(this, getClass().getSimpleName(), null);
        super.onResume();
        refreshContent();
    }

    //==============================================================================================
    //== Internal method
    //==============================================================================================

    public c_2 setupActionBar() {
        c_2 actionBar = l();
        // When l() returns null nothing is set and null is returned, so callers must check the
        // result.
        if (actionBar != null) {
            actionBar.c(true);
            actionBar.e(true);
            actionBar.d(true);
            l().a(1.0F);
        }
        return actionBar;
    }

    /**
     * Up, which setupActionBar shows, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
