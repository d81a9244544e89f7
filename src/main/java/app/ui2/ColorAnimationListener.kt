/*
 * Applies each frame's Int value to a view: mode 0 sets it as a CardView background color, and any
 * other mode sets it as the alpha of an EditCard's j2, then redraws the card.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class ColorAnimationListener (private val v: View, private val mode: Int): ValueAnimator.AnimatorUpdateListener  {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(mode){
            0-> {
                (v as CardView).setCardBackgroundColor(animator.animatedValue as Int)
            }
            else-> {
                val editCard = v as EditCard
                editCard.j2.alpha = animator.animatedValue as Int
                editCard.invalidate()
            }
        }
    }
}
