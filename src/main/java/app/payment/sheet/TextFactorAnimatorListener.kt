/*
 * On each animator update, stores the animated float in the shared factor ref and in textFactor.
 * It interpolates box size between the start and end values, scales text from baseTextSize, then
 * updates layout, progress and redraws.
 */
package app.payment.sheet

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref.FloatRef

class TextFactorAnimatorListener(
    val factor: FloatRef,
    val animator: ValueAnimator,
    val owner: RefinedCardFormFragment,
    val startX: Int,
    val endX: Int,
    val startY: Int,
    val endY: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        fun textFactor(): Float {
            factor.element = animator.animatedValue as Float
            // Linear interpolation, e.g. startX 100 and endX 300 at factor 0.5 give 200.
            this.owner.boxWidth = this.startX + ((endX - startX) * factor.element).toInt()
            owner.boxHeight = this.startY + ((endY - startY) * factor.element).toInt()
            with(this.owner.textPaint) {
                // Above 0.7, alpha ramps linearly, e.g. 0.8 gives (1.28 - 0.6) * 255 = 173 and 1.0
                // gives 255. At or below 0.7 it is left unchanged.
                if (factor.element.toDouble() > 0.7) {
                    alpha = ((factor.element.toDouble() * 1.6 + (-0.6)) * 255).toInt()
                }
                textSize =  (owner.baseTextSize * factor.element)
            }

            this.owner.textFactor = factor.element;
            this.owner.updateLayout()
            
            this.owner.updateProgress(factor.element)
            this.owner.invalidate()
            return factor.element
        }
        textFactor()
        
    }
}
