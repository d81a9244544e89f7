/*
 * Handles animator frames in one of two ways, chosen by type. Type 0 fades the ChatDialogFragment
 * date card using a Float value and hides it at zero. Any other type sets the EditCard's j2 alpha
 * from an Int value and redraws.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class ViewAnimatorUpdateListener(
    private val type: Int,
    private val target: Any
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) = when(type) {
        0 -> run {
            // The target must match the type, or the cast throws ClassCastException.
            with(target as ChatDialogFragment) {
                val floatAlpha = animator.animatedValue as Float
                dialogDateCardView.setTransitionAlpha(floatAlpha)
                // The card is removed from layout only when the fade reaches exactly 0.
                if (floatAlpha == 0f) dialogDateCardView.visibility = View.GONE
            }
        }
        else -> run {
            with(target as EditCard) {
                // This branch expects the animator to produce Int values, because a Float here
                // would fail the cast.
                j2.alpha = animator.animatedValue as Int
                invalidate()
            }
        }
    }
}
