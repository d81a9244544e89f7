package app.actionbar;

import app.ui.animation.DelegateUtils;
import app.ui.animation.ViewHelper;
import app.ui.animation.ViewPropertyAnimator;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Fade listener for the popup: shows the view on start and clears the holder's animator on end.
 */
public final class PopupAnimatorListener extends DelegateUtils {
    public final MenuPopupHolder host;

    public PopupAnimatorListener(MenuPopupHolder host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        this.host.popupView.setAlpha(1.0f);
        this.host.animator.setListener(null);
        this.host.animator = null;
    }

    @Override
    public final void onAnimationStart() {
        this.host.popupView.setVisibility(0);
        // Insets are requested only when the parent is itself a View.
        if (this.host.popupView.getParent() instanceof View) {
            View parent = (View) this.host.popupView.getParent();
            WeakHashMap<View, ViewPropertyAnimator> animators = ViewHelper.viewAnimators;
            ViewHelper.InsetsUpdate.requestApplyInsets(parent);
        }
    }
}
