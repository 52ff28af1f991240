// Stand-in for androidx.appcompat's compat activity, over the platform Activity.
package d.b.k;

import android.app.Activity;

public class n extends Activity {

    /** The action bar, wrapped; null when the window has none. */
    public c_2 l() {
        return getActionBar() == null ? null : new c_2(getActionBar());
    }
}
