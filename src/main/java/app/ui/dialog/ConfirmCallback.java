/*
 * Wraps a dialog action as a one-argument Kotlin function: invoking it with a non-null dialog
 * calls onConfirm on the stored listener, which must be a MainActivity.EntryDialogHandler or the
 * cast throws.
 */
package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback that confirms the action on the listener.
 */
public final class ConfirmCallback extends Lambda<Object> implements Function1<Object, Object> {


    public final MainActivity.EntryDialogListener callback;

    public ConfirmCallback(final String title, final String url, final MainActivity.EntryDialogListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object dialog) {
        // A null dialog throws here, before the listener is touched.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ((MainActivity.EntryDialogHandler) this.callback).onConfirm();
        return Unit.INSTANCE;
    }
}
