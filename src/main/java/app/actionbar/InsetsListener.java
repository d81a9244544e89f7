/*
 * Updates the action mode view and a status guard view from the system window insets each time
 * insets are dispatched. While the action mode view is shown, its margins come from the insets
 * after fitting them against the sub-decor. A status guard strip of matching top height is then
 * created once, resized when needed and coloured before it is shown. When the action mode view is
 * not shown, its top margin is cleared and the guard is hidden. The top inset passed on is zeroed
 * when a guard exists outside overlay mode, so default handling no longer applies it.
 */
package app.actionbar;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;

import io.paperdb.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * Keeps the action mode view margins and the status guard in step with the window insets.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Shared state the listener reads and mutates: the action mode view, scratch rects, sub-decor,
     * status guard, context and overlay flag.
     */
    public final MenuPopupHolder owner;


    public InsetsListener(MenuPopupHolder owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        boolean needsLayout = false;

        // The original top is kept so the insets are rebuilt only when newTop ends up different.
        final int oldTop = windowInsetsCompat.getSystemWindowInsetTop();
        int newTop = windowInsetsCompat.getSystemWindowInsetTop();
        boolean showStatusGuard = false;

        // Without a shown action mode view that uses margin params, showStatusGuard stays false
        // and any existing guard is hidden below.
        if (owner.actionModeView != null && owner.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) owner.actionModeView.getLayoutParams();
            boolean hasStatusGuard;
            if (owner.actionModeView.isShown()) {
                // The scratch rects are allocated on the first pass and reused afterwards.
                if (owner.tempRect == null) {
                    owner.tempRect = new Rect();
                    owner.tempRect2 = new Rect();
                }
                final Rect rect = owner.tempRect;
                final Rect localRect2 = owner.tempRect2;
                rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                ViewGroup viewGroup = owner.subDecor;

                // A failed fit computation leaves rect with the raw insets; ViewUtils only logs it.
                ViewUtils.computeFitSystemWindows(viewGroup, rect, localRect2);

                int statusBarMargin = rect.top;
                int leftMargin = rect.left;
                int rightMargin = rect.right;

                ViewGroup viewGroup2 = owner.subDecor;
                WindowInsetsCompat rootWindowInsets2 = ViewCompat.getRootWindowInsets(viewGroup2);
                int i6;
                // Root insets are null before the view is attached, and the guard's side margins
                // then default to 0.
                if (rootWindowInsets2 == null) {
                    i6 = 0;
                } else {
                    i6 = rootWindowInsets2.getSystemWindowInsetLeft();
                }
                int i7;
                if (rootWindowInsets2 == null) {
                    i7 = 0;
                } else {
                    i7 = rootWindowInsets2.getSystemWindowInsetRight();
                }
                // needsLayout is raised only when a margin actually changes, so an unchanged pass
                // requests no layout.
                if (lp.topMargin != statusBarMargin || lp.leftMargin != leftMargin || lp.rightMargin != rightMargin) {
                    needsLayout = true;
                    lp.topMargin = statusBarMargin;
                    lp.leftMargin = leftMargin;
                    lp.rightMargin = rightMargin;
                }

                // The guard is created on the first pass with a positive top margin. It starts
                // GONE, has width MATCH_PARENT (-1) and the top margin as height, and is appended
                // as the last child.
                if (statusBarMargin > 0 && owner.statusGuard == null) {
                    owner.statusGuard = new View(owner.context);
                    owner.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
                    fp.leftMargin = i6;
                    fp.rightMargin = i7;
                    owner.subDecor.addView(owner.statusGuard, -1, fp);
                } else if (owner.statusGuard != null) {
                    ViewGroup.MarginLayoutParams fp2 = (ViewGroup.MarginLayoutParams) owner.statusGuard.getLayoutParams();
                    if (fp2.height != lp.topMargin || fp2.leftMargin != i6 || fp2.rightMargin != i7) {
                        fp2.height = lp.topMargin;
                        fp2.leftMargin = i6;
                        fp2.rightMargin = i7;
                        owner.statusGuard.setLayoutParams(fp2);
                    }
                }

                hasStatusGuard = owner.statusGuard != null;
                // The colour is chosen only while the guard is not yet visible. The light status
                // bar bit (8192) in the system UI visibility selects the light guard colour.
                if (hasStatusGuard && (owner.statusGuard.getVisibility() != 0)) {
                    final View view3 = owner.statusGuard;
                    boolean isTranslucent = true;

                    if ((ViewCompat.getWindowSystemUiVisibility(view3) & 8192) == 0) {
                        isTranslucent = false;
                    }
                    if (isTranslucent) {
                        view3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(owner.context, R.color.abc_decor_view_status_guard_light));
                    } else {
                        view3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(owner.context, R.color.abc_decor_view_status_guard));
                    }
                }
                // With a guard present and overlay mode off, the top inset is consumed here.
                if (!owner.overlayActionMode && hasStatusGuard) {
                    newTop = 0;
                }
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0;
                needsLayout = true;
                hasStatusGuard = false;
            } else {
                hasStatusGuard = false;
            }
            if (needsLayout) {
                owner.actionModeView.setLayoutParams(lp);
            }
            showStatusGuard = hasStatusGuard;
        }
        View statusGuard = owner.statusGuard;
        if (statusGuard != null) {
            // 0 is VISIBLE and 8 is GONE.
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // For example, a top inset of 63 with a guard outside overlay mode is passed on as 0, with
        // left, right and bottom unchanged.
        if (oldTop != newTop) {
            windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), newTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
