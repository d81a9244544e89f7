/*
 * Animation callbacks for the action mode view held by a MenuPopupHolder: on start the view is
 * made visible and its parent, when it is a View, is asked to reapply insets; on end alpha is
 * forced to 1 and the holder's animator is detached.
 */
package app.actionbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;

import java.util.WeakHashMap;

public final class PopupAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final MenuPopupHolder host;

    public PopupAnimatorListener(MenuPopupHolder host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(View view) {
        this.host.actionModeView.setAlpha(1.0f);
        // Removing the listener before nulling the field stops the finished animator from calling
        // back again, and a null animator tells later code there is no fade to cancel.
        this.host.animator.setListener(null);
        this.host.animator = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.host.actionModeView.setVisibility(0);
        if (this.host.actionModeView.getParent() instanceof View) {
            View parent = (View) this.host.actionModeView.getParent();
            ViewCompat.requestApplyInsets(parent);
        }
    }
}
