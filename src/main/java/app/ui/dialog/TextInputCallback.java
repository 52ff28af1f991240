/*
 * A two-argument Kotlin function that receives a dialog and its entered text and forwards the
 * text, as a String, to the stored TextInputListener, returning Unit.
 */
package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the text entered in a dialog on to the listener.
 */
public final class TextInputCallback extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final MainActivity.TextInputListener callback;

    public TextInputCallback(final int type, final MainActivity.TextInputListener callback) {
        super(2);
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object dialogArg, final Object textArg) {
        // Null arguments pass these casts and are rejected by the checks below; a non-null
        // argument of another type throws ClassCastException here.
        final e.a.a.b dialog = (e.a.a.b) dialogArg;
        final CharSequence text = (CharSequence) textArg;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "text");
        this.callback.onTextInput(text.toString());
        return Unit.INSTANCE;
    }
}
