/*
 * Copies each animated Float onto the card's alpha and calls onEndCallback on any frame whose
 * value equals targetAlpha exactly.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

class AlphaUpdateListener2(
    val view: CardView,
    val targetAlpha: Float,
    val onEndCallback: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        view.alpha = alpha
        if (alpha == targetAlpha)
            onEndCallback()
    }
}
