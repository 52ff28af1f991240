package app.ui.dialog;

import com.cmkk.shm.ui.activities.MainActivity;

import j.l;
import j.p.c.h_2;
import j.p.c.i_2;

/**
 * Passes the text entered in a dialog on to the listener.
 */
public final class TextInputCallback extends i_2 implements j.p.b.c_2 {

    public final MainActivity.TextInputListener callback;

    public TextInputCallback(final int type, final MainActivity.TextInputListener callback) {
        super(2);
        this.callback = callback;
    }

    /**
     * Both arguments must be non-null; either null throws before the listener runs. A wrongly
     * typed argument throws ClassCastException from the casts below.
     */
    @Override
    public Object a(final Object dialogArg, final Object textArg) {
        final e.a.a.b dialog = (e.a.a.b) dialogArg;
        final CharSequence text = (CharSequence) textArg;
        if (dialog == null) {
            h_2.a("dialog");
            throw null;
        }
        if (text == null) {
            h_2.a("text");
            throw null;
        }
        // The listener always receives a String copy of the text.
        this.callback.onTextInput(text.toString());
        return l.a;
    }
}
