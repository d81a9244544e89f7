package app.ui2

import android.view.animation.Animation

/** Marks the map's popup as animating while its show animation runs. */
class ShowAnimationListener(private val fragment: MapFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { fragment.isPopupAnimating = true }
    override fun onAnimationEnd(animation: Animation) { fragment.isPopupAnimating = false }
    override fun onAnimationRepeat(animation: Animation) {}
}

/** Marks the map's popup as animating while its fade-in runs. */
class FadeInAnimationListener(private val fragment: MapFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { fragment.isPopupAnimating = true }
    override fun onAnimationEnd(animation: Animation) { fragment.isPopupAnimating = false }
    override fun onAnimationRepeat(animation: Animation) {}
}

/** Marks the map's popup as animating while its fade-out runs. */
class FadeOutAnimationListener(private val fragment: MapFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { fragment.isPopupAnimating = true }
    override fun onAnimationEnd(animation: Animation) { fragment.isPopupAnimating = false }
    override fun onAnimationRepeat(animation: Animation) {}
}

/** Listener of the second fade-out; that animation has no follow-up. */
class SecondFadeOutAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
