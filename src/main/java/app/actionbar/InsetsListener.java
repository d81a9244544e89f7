package app.actionbar;

import insets.BounceStep;
import insets.InsetsCallback;
import insets.ViewAnimatorHandle;
import insets.ViewSupport;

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
public final class InsetsListener implements InsetsCallback {

    public final MenuPopupHolder owner;


    public InsetsListener(MenuPopupHolder owner) {
        this.owner = owner;
    }

    /**
     * Fits the action mode view below the status bar and side insets, shows a status guard behind
     * the top inset, and outside overlay mode consumes the top inset that the guard covers.
     */
    @Override
    public final BounceStep onApplyInsets(View view, BounceStep windowInsetsCompat) {
        boolean needsLayout = false;

        final int oldTop = windowInsetsCompat.getTop();
        int newTop = windowInsetsCompat.getTop();
        boolean showStatusGuard = false;

        // Only margin-based params can take the inset margins; otherwise the guard is hidden and
        // the insets pass on unchanged.
        if (owner.actionModeView != null && owner.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) owner.actionModeView.getLayoutParams();
            boolean hasStatusGuard;
            if (owner.actionModeView.isShown()) {
                // The two rects are allocated once and reused on later inset passes.
                if (owner.tempRect == null) {
                    owner.tempRect = new Rect();
                    owner.tempRect2 = new Rect();
                }
                final Rect rect = owner.tempRect;
                final Rect localRect2 = owner.tempRect2;
                rect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                ViewGroup viewGroup = owner.subDecor;

                Method method = ViewUtils.a;
                // If the reflective method is missing, rect keeps the raw insets; a failed call is
                // only logged.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, localRect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }

                int statusBarMargin = rect.top;
                int leftMargin = rect.left;
                int rightMargin = rect.right;

                ViewGroup viewGroup2 = owner.subDecor;
                WeakHashMap<View, ViewAnimatorHandle> weakHashMap = ViewSupport.animators;
                BounceStep rootWindowInsets2 = ViewSupport.RootInsets.get(viewGroup2);
                int i6;
                // With no root insets, the guard's side margins are 0.
                if (rootWindowInsets2 == null) {
                    i6 = 0;
                } else {
                    i6 = rootWindowInsets2.getLeft();
                }
                int i7;
                if (rootWindowInsets2 == null) {
                    i7 = 0;
                } else {
                    i7 = rootWindowInsets2.getRight();
                }
                // Margins are written only when they differ, so an unchanged pass triggers no
                // relayout.
                if (lp.topMargin != statusBarMargin || lp.leftMargin != leftMargin || lp.rightMargin != rightMargin) {
                    needsLayout = true;
                    lp.topMargin = statusBarMargin;
                    lp.leftMargin = leftMargin;
                    lp.rightMargin = rightMargin;
                }

                // The guard is created lazily and hidden, full width (-1), as tall as the top
                // margin, pinned top-left (51), and appended as the last child.
                if (statusBarMargin > 0 && owner.statusGuard == null) {
                    owner.statusGuard = new View(owner.context);
                    owner.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
                    fp.leftMargin = i6;
                    fp.rightMargin = i7;
                    owner.subDecor.addView(owner.statusGuard, -1, fp);
                } else if (owner.statusGuard != null) {
                    ViewGroup.MarginLayoutParams fp2 = (ViewGroup.MarginLayoutParams) owner.statusGuard.getLayoutParams();
                    // An existing guard is resized only when its size or side margins changed.
                    if (fp2.height != lp.topMargin || fp2.leftMargin != i6 || fp2.rightMargin != i7) {
                        fp2.height = lp.topMargin;
                        fp2.leftMargin = i6;
                        fp2.rightMargin = i7;
                        owner.statusGuard.setLayoutParams(fp2);
                    }
                }

                hasStatusGuard = owner.statusGuard != null;
                // The background is chosen only while the guard is not yet visible.
                if (hasStatusGuard && (owner.statusGuard.getVisibility() != 0)) {
                    final View view3 = owner.statusGuard;
                    boolean isTranslucent = true;

                    // 8192 is the light status bar flag; when it is set, the light guard color is
                    // used.
                    if ((ViewSupport.SystemUi.getVisibility(view3) & 8192) == 0) {
                        isTranslucent = false;
                    }
                    if (isTranslucent) {
                        Object localObject3 = colors.ContextColors.lock;
                        view3.setBackgroundColor(colors.ContextColors.Resolver.getColor(owner.context, R.color.abc_decor_view_status_guard_light));
                    } else {
                        Object localObject4 = colors.ContextColors.lock;
                        view3.setBackgroundColor(colors.ContextColors.Resolver.getColor(owner.context, R.color.abc_decor_view_status_guard));
                    }
                }
                // Outside overlay mode the guard already covers the status bar, so the content
                // below gets a top inset of 0.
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
        // Visibility is set on every pass, so the guard hides as soon as the action mode view is
        // hidden or has no margin params.
        if (statusGuard != null) {
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // New insets are built only when the top inset changed.
        if (oldTop != newTop) {
            windowInsetsCompat = windowInsetsCompat.withInsets(windowInsetsCompat.getLeft(), newTop, windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
        }
        return ViewSupport.applyInsets(view, windowInsetsCompat);
    }
}
