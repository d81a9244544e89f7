/*
 * Shows the holder's popup window anchored to the action mode view, cancels any animation still
 * held, then either fades the view from alpha 0 to 1 or shows it at full opacity at once. The fade
 * is used only when shouldAnimate is set and subDecor is non-null and already laid out. Its
 * listener clears the holder's animator when done, so a later run finds nothing to cancel.
 */
package app.actionbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class PopupShowTask implements Runnable {
    public final MenuPopupHolder host;

    public PopupShowTask(MenuPopupHolder host) {
        this.host = host;
    }

    @Override
    public final void run() {
        MenuPopupHolder holder = this.host;
        holder.popupWindow.showAtLocation(holder.actionModeView, 55, 0, 0);
        ViewPropertyAnimatorCompat running = this.host.animator;
        if (running != null) {
            // An earlier fade that is still running is cancelled so it cannot overlap the new one.
            running.cancel();
        }
        MenuPopupHolder state = this.host;
        boolean animate = false;
        if (state.shouldAnimate) {
            ViewGroup parent = state.subDecor;
            if (parent != null) {
                animate = ViewCompat.isLaidOut(parent);
            }
        }
        // Fade the popup view in only once its parent has been laid out.
        if (animate) {
            this.host.actionModeView.setAlpha(0.0f);
            MenuPopupHolder target = this.host;
            ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(target.actionModeView);
            fadeIn.alpha(1.0f);
            target.animator = fadeIn;
            this.host.animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(View view) {
                    PopupShowTask.this.host.actionModeView.setAlpha(1.0f);
                    PopupShowTask.this.host.animator.setListener(null);
                    PopupShowTask.this.host.animator = null;
                }

                @Override
                public final void onAnimationStart(View view) {
                    PopupShowTask.this.host.actionModeView.setVisibility(0);
                }
            });
            return;
        }
        // Without a fade, alpha is reset to 1 in case a cancelled earlier fade left it partway.
        this.host.actionModeView.setAlpha(1.0f);
        this.host.actionModeView.setVisibility(0);
    }
}
