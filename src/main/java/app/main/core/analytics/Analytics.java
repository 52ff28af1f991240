package app.main.core.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stands in for an analytics service, which is not rebuilt: each screen view is one log line.
 */
public final class Analytics {

    public static Analytics instance;

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logScreen(Activity activity, String screenName, String screenClass) {
        Log.i("Analytics", "screen " + screenName);
    }
}
