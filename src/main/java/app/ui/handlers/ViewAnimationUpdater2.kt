/*
 * Drives a view from a ValueAnimator's frames: modes 0 and 1 copy the integer animated value into
 * the view's layout width, and mode 2 treats the view as a FadingView and sets its alpha to one
 * minus the float value. Each frame reads the value from the animator stored at construction, not
 * from the animator passed to the callback.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View
import app.payment.sheet.FadingView

/**
 * Modes 0 and 1 apply the animated value as the view's width; mode 2 fades the view out.
 */
class ViewAnimationUpdater2 : ValueAnimator.AnimatorUpdateListener {
    val mode: Int
    val view: View
    val animator: ValueAnimator

    constructor(animator: ValueAnimator, view: View, mode: Int) {
        this.mode = mode
        this.animator = animator
        this.view = view
    }

    /**
     * Fixes the mode at 2, so for listeners built here the fade branch's cast to FadingView always
     * succeeds.
     */
    constructor(view: FadingView, animator: ValueAnimator) {
        this.mode = 2
        this.view = view
        this.animator = animator
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val intValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = intValue
                // Assigning layoutParams back, rather than only changing the width, makes the view
                // request a new layout so the new width shows on screen.
                view.layoutParams = layoutParams
            }

            1 -> {
                val intValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = intValue
                view.layoutParams = layoutParams
            }

            else -> {
                val fadingView = view as FadingView
                val valueAnimator = animator
                val opaque = 1f
                val animatedValue = valueAnimator.animatedValue
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                val valueFloat = animatedValue as Float
                // An animated value of 0.25 gives alpha 0.75, so animating from 0 to 1 fades the
                // view from opaque to invisible.
                fadingView.alpha = (opaque - valueFloat).toFloat()
            }
        }
    }
}
