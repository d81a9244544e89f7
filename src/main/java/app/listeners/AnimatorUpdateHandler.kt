/*
 * Passes each animation frame's value to one of four targets chosen by mode: 0 scales an
 * AnimatedItem's view, 1 sets a CardView background color, 2 sets an alpha on an EditCard, and any
 * other mode sets a FloatAnimatedView's progress. The animator has to produce Float values for
 * mode 0 and the fallback, and Int values for modes 1 and 2.
 */
package app.listeners

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import app.animation.FloatAnimatedView
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class AnimatorUpdateHandler(val mode: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val item = target as AnimatedItem
                val scale = animator.animatedValue as Float
                item.view.scaleX = scale
                // Giving both axes the same value keeps the view's proportions while it scales.
                item.view.scaleY = scale
            }
            1 -> {
                val cardView = target as CardView
                cardView.setCardBackgroundColor(animator.animatedValue as Int)
            }
            2 -> {
                val editCard = target as EditCard
                editCard.c2.alpha = animator.animatedValue as Int
                // invalidate requests a redraw so the new value shows on screen.
                editCard.invalidate()
            }
            else -> {
                val floatAnimatedView = target as FloatAnimatedView
                floatAnimatedView.animationProgress = animator.animatedValue as Float
                floatAnimatedView.invalidate()
            }
        }
    }
}
