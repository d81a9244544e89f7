/*
 * Copies a ValueAnimator's float value into a view's alpha on every frame, and the mode value does
 * not change what is written.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View

class AlphaUpdateListener(
    val view: View,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> view.alpha = animation.animatedValue as Float
            else -> view.alpha = animation.animatedValue as Float
        }
    }
}
