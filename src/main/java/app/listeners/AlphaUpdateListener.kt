/*
 * Passes each frame's value of a Float animation to one target chosen by mode: mode 0 sets the
 * alpha of an AnimatedItem's view, and any other mode writes the value into an EditCard and
 * redraws it.
 */
package app.listeners

import android.animation.ValueAnimator
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class AlphaUpdateListener(val mode: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The target and the animated value are cast without checks, so a target or value
                // type that does not match the mode throws ClassCastException on the first frame.
                val item = target as AnimatedItem
                val alpha = animator.animatedValue as Float
                item.view.alpha = alpha
            }
            else -> {
                val editCard = target as EditCard
                editCard.m2 = animator.animatedValue as Float
                editCard.invalidate()
            }
        }
    }
}
