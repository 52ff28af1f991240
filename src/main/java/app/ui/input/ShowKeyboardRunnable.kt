/*
 * Focuses an EditText and asks the input method manager to show the soft keyboard for it.
 */
package app.ui.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardRunnable(val view: View, val dialog: e.a.a.b) : Runnable {
    override fun run() {
        // Throws ClassCastException unless view is an EditText.
        val view = view as EditText
        view.requestFocus()
        val imm = dialog.q.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
