/*
 * Fades a card by copying each Float frame into its alpha. The optional onEnd runs only on a frame
 * exactly equal to endAlpha.
 */
package app.ui2

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

internal class FadeAnimatorListener(
    private val view: CardView,
    private val endAlpha: Float,
    private val onEnd: (() -> Unit)?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val float = animator.animatedValue as Float
        view.alpha = float
        if (float == endAlpha) {
            onEnd?.invoke()
        }
    }
}
