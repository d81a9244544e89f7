package app.ui2

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

/**
 * The animator must yield Int values, otherwise the cast in onAnimationUpdate throws
 * ClassCastException.
 */
internal class CardHeightAnimatorListener(
    private val animator: ValueAnimator,
    private val view: CardView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // the height comes from the captured animator, not from the callback argument
        val value: Any = animator.animatedValue
        val layoutParams = view.layoutParams
        layoutParams.height = (value as Int)
        view.layoutParams = layoutParams
    }
}
