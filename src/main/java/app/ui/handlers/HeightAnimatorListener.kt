/*
 * On every frame, copies a ValueAnimator's current value into a view's layout height, so the view
 * grows or shrinks with the animation. The animator must produce Int values, as
 * ValueAnimator.ofInt does, or the cast throws. Whatever completedValue holds, the same height
 * write is made, and setting layoutParams back makes the view lay out again.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.ViewGroup

class HeightAnimatorListener(
    private val heightAnimator: ValueAnimator,
    private val animatedView: ViewGroup,
    private val completedValue: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (completedValue) {
            0 -> {
                val theViewParameters = animatedView.layoutParams
                theViewParameters.height = heightAnimator.animatedValue as Int
                animatedView.layoutParams = theViewParameters
            }

            else -> {
                val theViewParameters = animatedView.layoutParams
                theViewParameters.height = heightAnimator.animatedValue as Int
                animatedView.layoutParams = theViewParameters
            }
        }
    }
}
