package app.filter;

import android.view.animation.Animation;

/**
 * Marks the popup as shown only once its show animation has ended, so GalleryScrollListener does
 * not hide it halfway through.
 */
public final class GalleryAnimationListener implements Animation.AnimationListener {
    public final UserProfileFragment fragment;

    public GalleryAnimationListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Called when the animation starts (not used in this listener)
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set popup visibility flag to true when animation ends
        this.fragment.isPopupShown = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeated animation event (not used here)
    }
}
