/*
 * A one-argument Kotlin function for a dialog's delete action: invoking it with a non-null dialog
 * casts the listener to MainActivity.EntryDialogHandler and passes that handler's activity to the
 * static MainActivity.handleDelete.
 */
package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback that hands the delete action to the main activity.
 */
public final class DeleteCallback extends Lambda<Object> implements Function1<Object, Object> {


    public final MainActivity.EntryDialogListener callback;

    public DeleteCallback(final String title, final String url, final MainActivity.EntryDialogListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The cast throws unless the listener is an EntryDialogHandler.
        MainActivity.EntryDialogHandler handler = (MainActivity.EntryDialogHandler) this.callback;
        MainActivity.handleDelete(handler.activity);
        return Unit.INSTANCE;
    }
}
