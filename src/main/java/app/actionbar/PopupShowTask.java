package app.actionbar;

import app.ui.animation.DelegateUtils;
import app.ui.animation.ViewHelper;
import app.ui.animation.ViewPropertyAnimator;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Shows the holder's popup window, then makes its popup view visible, fading it in when animation
 * is enabled and the parent allows it.
 */
public final class PopupShowTask implements Runnable {
    public final MenuPopupHolder host;

    public PopupShowTask(MenuPopupHolder host) {
        this.host = host;
    }

    @Override
    public final void run() {
        MenuPopupHolder holder = this.host;
        holder.popupWindow.showAtLocation(holder.popupView, 55, 0, 0);
        // Cancels any fade still running, so only one animator drives the view's alpha at a time.
        ViewPropertyAnimator running = this.host.animator;
        if (running != null) {
            running.cancel();
        }
        MenuPopupHolder state = this.host;
        boolean animate = false;
        // animate stays false unless shouldAnimate is set and animationParent is non-null and laid
        // out.
        if (state.shouldAnimate) {
            ViewGroup parent = state.animationParent;
            if (parent != null) {
                WeakHashMap<View, ViewPropertyAnimator> animators = ViewHelper.viewAnimators;
                animate = ViewHelper.LayoutStatus.isLaidOut(parent);
            }
        }
        // Fade the popup view in only once its parent has been laid out.
        if (animate) {
            // Starts fully transparent so the fade runs from 0 to 1.
            this.host.popupView.setAlpha(0.0f);
            MenuPopupHolder target = this.host;
            ViewPropertyAnimator fadeIn = ViewHelper.animate(target.popupView);
            fadeIn.alpha(1.0f);
            target.animator = fadeIn;
            this.host.animator.setListener(new DelegateUtils() {
                @Override
                public final void onAnimationEnd() {
                    // On end, alpha is pinned to 1 and the listener and animator are cleared, so a
                    // later run finds nothing to cancel.
                    PopupShowTask.this.host.popupView.setAlpha(1.0f);
                    PopupShowTask.this.host.animator.setListener(null);
                    PopupShowTask.this.host.animator = null;
                }

                @Override
                public final void onAnimationStart() {
                    PopupShowTask.this.host.popupView.setVisibility(0);
                }
            });
            // Skips the immediate show below; the listener makes the view visible when the fade
            // starts.
            return;
        }
        this.host.popupView.setAlpha(1.0f);
        this.host.popupView.setVisibility(0);
    }
}
