/*
 * Animates a view's width by copying each Int value of the given animator into the view's layout
 * width.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View

class WidthAnimatorListener(
    private val animator: ValueAnimator,
    private val targetView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Int
        val layoutParams = targetView.layoutParams
        layoutParams.width = value
        // Reassigning the params requests a new layout.
        targetView.layoutParams = layoutParams
    }
}
