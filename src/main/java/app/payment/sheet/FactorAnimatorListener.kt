/*
 * On each animator update, stores the animated float in the shared factor ref and grows a square
 * box to that fraction of maxSize. It also rescales the icon around its fixed center, then updates
 * layout and redraws the fragment.
 */
package app.payment.sheet

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref.FloatRef

class FactorAnimatorListener(
    val factor: FloatRef,
    val animator: ValueAnimator, val owner: RefinedCardFormFragment): ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(anim: ValueAnimator) {
        fun boxFactor(): Float {
            factor.element = animator.animatedValue as Float
            this.owner.boxWidth    = (owner.maxSize * factor.element).toInt()
            owner.boxHeight   = this.owner.boxWidth

            owner.updateLayout()

            this.owner.iconFactor = factor.element
            // For example, iconSize 48 at factor 0.5 gives 24, halved to 12.
            val halfSize = (owner.iconSize * owner.iconFactor).toInt() / 2

            owner.iconDrawable?.setBounds(owner.iconCenterX - halfSize, owner.iconCenterY - halfSize, owner.iconCenterX + halfSize, owner.iconCenterY + halfSize)
            owner.invalidate()
            return factor.element
        }
        boxFactor()
    }
}
