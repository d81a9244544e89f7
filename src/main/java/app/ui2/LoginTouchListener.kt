/*
 * Hides three registration-screen views as soon as the field is touched. When the finger lifts, it
 * focuses the given field, asks the input method to show the keyboard for it, and has the fragment
 * highlight the card.
 */
package app.ui2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.card.MaterialCardView

class LoginTouchListener(
    private val fragment: RegistrationFragment,
    private val editText: EditText,
    private val cardView: MaterialCardView
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // These views are hidden on every event of the gesture, DOWN and MOVE included, not only
        // on release.
        fragment.regBottomText.visibility = View.GONE
        fragment.enterBtn.visibility = View.GONE
        fragment.loginDescriptionText.visibility = View.GONE

        if (event.action == MotionEvent.ACTION_UP) {
            editText.requestFocus()
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            fragment.highlightCard(cardView)
        }
        // Returning true consumes the whole gesture, so the view's own touch and click handling
        // never runs; focus comes only from the ACTION_UP branch.
        return true
    }
}
