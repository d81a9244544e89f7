/*
 * Applies each animation frame to one of three targets, chosen by kind: a card's background
 * colour, the pins screen's tab and notification card offsets, or an edit card's fading paint
 * alpha. The value type must match the branch: Int for 0 and the else branch, Float for 1.
 */
package app.ui2

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

internal class AnimatorUpdateHandler(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as CardView).setCardBackgroundColor(animator.animatedValue as Int)
            }
            1 -> {
                val float = animator.animatedValue as Float
                val pinsTab = target as PinsFragment
                pinsTab.pinsTab.translationX = float
                pinsTab.notificationCardView.translationX = float
            }
            else -> {
                (target as EditCard).fadingPaint.alpha = animator.animatedValue as Int
                // Changing the paint alone does not redraw the view, so invalidate schedules the
                // redraw.
                target.invalidate()
            }
        }
    }
}
