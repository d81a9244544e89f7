/*
 * Slides the filter tabs horizontally with each Float frame and clears the fragment's
 * animationRunning flag once a frame lands exactly on targetTranslation.
 */
package app.ui2

import android.animation.ValueAnimator
import com.zalritra.heavenappandroid.ui.screens.FilterFragment

internal class TabsAnimatorListener(
    private val owner: FilterFragment,
    private val targetTranslation: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val translation = animator.animatedValue as Float
        owner.tabs.translationX = translation
        if (translation == targetTranslation) {
            owner.animationRunning = false
        }
    }
}

private val FilterFragment.tabs: android.view.View get() = filterTabsView
