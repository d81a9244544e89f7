/*
 * Applies each ValueAnimator frame to a view. Mode 0 reads an Int and sets the layout height; any
 * other mode reads a Float and sets the rotation, so the animator's value type must match the
 * mode.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationUpdater(private val animator: ValueAnimator, private val view: View, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        if (mode == 0) {
            val value = animator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        } else {
            view.rotation = animator.animatedValue as Float
        }
    }
}
