/*
 * One touch listener serving three screens, picked by kind: kind 0 forwards down, up and move
 * events to a comment adapter's onCommentAction, kind 1 clears the comments input's focus and
 * hides the keyboard, and any other kind hides the keyboard and clears both event-form fields.
 */
package app.ui.handlers

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui2.CommentsFragment
import app.ui2.CreateEventFragment

class TouchHandler(val kind: Int, val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val adapter = target as CommentAdapter2
                // Other actions, such as cancel or pointer events, trigger nothing.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        adapter.onCommentAction.onReset()
                    }
                    MotionEvent.ACTION_UP -> {
                        adapter.onCommentAction.onDismiss()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        adapter.onCommentAction.onClose()
                    }
                }
                // Every branch returns false, so the touched view still handles the event itself.
                return false
            }
            1 -> {
                val fragment = target as CommentsFragment
                fragment.editText.clearFocus()
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                return false
            }
            else -> {
                val fragment = target as CreateEventFragment
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                fragment.name.clearFocus()
                fragment.descriptionEditText.clearFocus()
                return false
            }
        }
    }
}
