// Stand-in for androidx.appcompat's action bar, over the platform ActionBar.
package d.b.k;

import android.app.ActionBar;

public class c_2 {

    private final ActionBar bar;

    public c_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as up. */
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows home. */
    public void e(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    /** Enables the home button. */
    public void d(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** Sets the elevation. */
    public void a(float elevation) {
        bar.setElevation(elevation);
    }
}
