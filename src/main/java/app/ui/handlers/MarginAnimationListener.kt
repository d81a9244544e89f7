/*
 * Applies each animated Int as the top margin of the given layout params, with left, right and
 * bottom held at 0 by the fixed fields. Type 0 and every other type run the same steps.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

class MarginAnimationListener(
    val params: ViewGroup.MarginLayoutParams,
    val view: NestedScrollView,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    val left = 0
    val bottom = 0
    val right = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0,
                -> {
                params.setMargins(
                    left,
                    animation.animatedValue as Int,
                    right,
                    bottom
                )
                // Editing the params object does not re-measure anything by itself; requestLayout
                // makes the new margin take effect.
                view.requestLayout()
            }

            else -> {
                params.setMargins(
                    left,
                    animation.animatedValue as Int,
                    right,
                    bottom
                )
                view.requestLayout()
            }
        }
    }
}
