// Stand-in for a Material-style dialog: a title, a message, an input field and two buttons. A
// button calls its callback with the dialog (the input's callback with the dialog and the text),
// then dismisses.
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class b extends Dialog {

    /** The context it was made with. */
    public final Context q;
    private final LinearLayout body;
    private final LinearLayout buttons;
    private EditText input;
    private Function2<Object, Object, Object> inputCallback;

    public b(Context context) {
        super(context);
        q = context;
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(48, 24, 48, 24);
        buttons = new LinearLayout(context);
        body.addView(buttons);
        setContentView(body);
    }

    public b title(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b message(CharSequence message) {
        TextView view = new TextView(q);
        view.setText(message);
        body.addView(view, body.getChildCount() - 1);
        return this;
    }

    /** Adds an input field of the input type; the positive button hands its text on. */
    public b input(int inputType, Function2<Object, Object, Object> callback) {
        input = new EditText(q);
        input.setInputType(inputType);
        inputCallback = callback;
        body.addView(input, body.getChildCount() - 1);
        return this;
    }

    public EditText getInputField() {
        return input;
    }

    public b positive(CharSequence text, Function1<Object, Object> callback) {
        return button(text, callback, true);
    }

    public b negative(CharSequence text, Function1<Object, Object> callback) {
        return button(text, callback, false);
    }

    private b button(CharSequence text, Function1<Object, Object> callback, boolean positive) {
        Button button = new Button(q);
        button.setText(text);
        button.setOnClickListener(view -> {
            if (callback != null) {
                callback.invoke(this);
            }
            if (positive && inputCallback != null) {
                inputCallback.invoke(this, input.getText());
            }
            dismiss();
        });
        buttons.addView(button);
        return this;
    }
}
