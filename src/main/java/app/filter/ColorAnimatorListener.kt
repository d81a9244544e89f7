/*
 * Forwards each animator frame to a view: with type 0 the animated Int becomes a CardView
 * background color, and any other type passes the target to EditCard.a.
 */
package app.filter

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class ColorAnimatorListener(
    private val target: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> (target as CardView).setCardBackgroundColor(animator.animatedValue as Int)
            else -> EditCard.a(target as EditCard, animator)
        }
    }
}
