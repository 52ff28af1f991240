package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import j.l;
import j.p.c.h_2;
import j.p.c.i_2;

/**
 * Dialog callback that hands the delete action to the main activity.
 */
public final class DeleteCallback extends i_2 implements j.p.b.b {


    public final MainActivity.EntryDialogListener callback;

    public DeleteCallback(final String snm, final String definition, final MainActivity.EntryDialogListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object a(final Object dialog) {
        // A null dialog throws before anything is deleted.
        if ((e.a.a.b) dialog == null) {
            h_2.a("dialog");
            throw null;
        }
        // The listener must be an EntryDialogHandler or this cast throws; the delete goes to the
        // activity that handler belongs to.
        MainActivity.EntryDialogHandler handler = (MainActivity.EntryDialogHandler) this.callback;
        MainActivity.handleDelete(handler.this$0);
        return l.a;
    }
}
