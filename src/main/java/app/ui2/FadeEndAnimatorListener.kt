/*
 * Copies each Float animation frame into the card's alpha and calls the required onEnd when a
 * frame equals endAlpha exactly.
 */
package app.ui2

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

internal class FadeEndAnimatorListener(
    private val view: CardView,
    private val endAlpha: Float,
    private val onEnd: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val float = animator.animatedValue as Float
        view.alpha = float
        if (float == endAlpha) {
            onEnd()
        }
    }
}
