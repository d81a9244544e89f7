/*
 * Hides two greeting views as soon as the field is touched. On release, it focuses the given
 * field, shows the soft keyboard for it, and has the fragment highlight the matching card.
 */
package app.ui2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.card.MaterialCardView

class TouchToTypeListener(
    private val fragment: AuthScreenFragment,
    private val editText: EditText,
    private val cardView: MaterialCardView
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Like the other touch listener, this hides the views on every event of the gesture, not
        // only on release.
        fragment.space.visibility = View.GONE
        fragment.helloText.visibility = View.GONE

        // Focus and the keyboard come only from here, because consuming the event stops the view's
        // own focus handling.
        if (event.action == MotionEvent.ACTION_UP) {
            editText.requestFocus()
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            fragment.highlightCard(cardView)
        }
        return true // обязательно true, чтобы событие не уходило дальше
    }
}
