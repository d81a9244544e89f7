/*
 * Drives a view's height from an Int ValueAnimator on every frame, and sets the view to GONE once
 * the height drops below 1 pixel, which finishes a collapse.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View

class CollapseAnimationListener(private val animator: ValueAnimator, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        val value = animator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.layoutParams = layoutParams
        if (value < 1) {
            view.visibility = View.GONE
        }
    }
}
