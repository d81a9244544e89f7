package app.ui2

import android.view.View
import android.view.ViewGroup
import drawable.SpinnerDrawable

/**
 * Applies the animated value on each frame: mode 0 sets a view's height,
 * mode 1 a view's width, any other mode updates a [SpinnerDrawable]'s arc and rotation.
 */
class AnimatorUpdateHandler2(
    val animator: android.animation.ValueAnimator,
    val target: Any,
    val mode: Int,
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (mode) {
            0 -> {
                val view = target as View
                // Reads from the stored animator, not the callback argument. It must produce Int
                // values or the cast throws.
                val value = animator.animatedValue as Int
                val params: ViewGroup.LayoutParams = view.layoutParams
                params.height = value
                // Reassigning layoutParams requests a new layout; changing height alone would not.
                view.layoutParams = params
            }

            1 -> {
                val view = target as View
                val value = animator.animatedValue as Int
                val params: ViewGroup.LayoutParams = view.layoutParams
                params.width = value
                view.layoutParams = params
            }

            else -> {
                val drawable = target as SpinnerDrawable
                val value = animator.animatedValue as Float
                if (drawable.isArcAnimated) {
                    // The arc's start follows in the second half, its end leads in the first half
                    val start = if (value > 0.5f) 2 * value - 1 else 0.0f
                    val end = if (value > 0.5f) 1.0f else 2 * value
                    val fullCircle = 360f
                    // The -90 offset puts 0 at twelve o'clock. For example, 0.25 gives a start of
                    // -90 and a sweep of 180, and 0.75 gives a start of 90 and a sweep of 180.
                    drawable.startAngle = fullCircle * start - 90
                    drawable.invalidateSelf()
                    drawable.sweepAngle = (end - start) * fullCircle
                    drawable.invalidateSelf()
                }
                if (drawable.isRotationAnimated) {
                    // A value going from 0 to 1 turns the spinner from -180 to 180 degrees.
                    drawable.rotationAngle = 360 * value - 180
                    drawable.invalidateSelf()
                }
            }
        }
    }
}
