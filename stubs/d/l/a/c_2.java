// Stand-in for androidx.fragment's dialog fragment: builds its view and shows it in a dialog on an
// activity, without a fragment manager.
package d.l.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {

    /** The style. */
    public int d0;
    /** The dialog's theme. */
    public int e0;
    /** The arguments. */
    public Bundle j;
    /** The view that a(inflater, container, state) made. */
    public View K;
    private Activity activity;
    private Dialog dialog;

    /** On create. */
    public void b(Bundle savedInstanceState) {
    }

    /** Makes the view; none by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs once the view exists: puts it into the dialog. */
    public void a(Bundle savedInstanceState) {
        if (K != null) {
            dialog.setContentView(K);
        }
    }

    /** Makes the dialog with theme e0. */
    public Dialog f(Bundle savedInstanceState) {
        return new Dialog(activity, e0);
    }

    public Activity g() {
        return activity;
    }

    public Context k() {
        return activity;
    }

    public Dialog I() {
        return dialog;
    }

    public String a(int resId) {
        return activity.getString(resId);
    }

    /** Dismisses the dialog. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        dialog.dismiss();
    }

    public void setArguments(Bundle arguments) {
        j = arguments;
    }

    /** Creates the fragment, its dialog and its view on the activity, then shows the dialog. */
    public void show(Activity activity) {
        this.activity = activity;
        b(null);
        dialog = f(null);
        K = a(LayoutInflater.from(dialog.getContext()), null, null);
        a((Bundle) null);
        dialog.show();
    }
}
