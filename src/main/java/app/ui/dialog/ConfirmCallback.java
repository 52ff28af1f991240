package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import j.l;
import j.p.c.h_2;
import j.p.c.i_2;

/**
 * Dialog callback that confirms the action on the listener.
 */
public final class ConfirmCallback extends i_2 implements j.p.b.b {


    public final MainActivity.EntryDialogListener callback;

    public ConfirmCallback(final String snm, final String definition, final MainActivity.EntryDialogListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object a(final Object dialog) {
        // A null dialog throws before onConfirm runs. The listener must be an EntryDialogHandler
        // or the cast throws ClassCastException.
        if ((e.a.a.b) dialog == null) {
            h_2.a("dialog");
            throw null;
        }
        ((MainActivity.EntryDialogHandler) this.callback).onConfirm();
        return l.a;
    }
}
