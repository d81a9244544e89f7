/*
 * Defines the contract an action bar implementation fills in: title and subtitle, display options,
 * visibility, home-as-up and back state, background and key shortcuts. Optional features (action
 * modes, key presses, the back state query and the overflow menu) have defaults that return null
 * or false. A subclass therefore reports those features as unsupported or unhandled unless it
 * overrides them. The nested layout params add a gravity value to margin params, read from XML or
 * copied from another instance.
 */
package app.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;

public abstract class ActionBarDelegate {

    public abstract boolean hasExpandedActionView();

    public abstract void collapseActionView();


    public void onConfigurationChanged() {}

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setWindowVisibility(boolean visible);

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract Context getThemedContext();

    /**
     * Sets the title of the bar.
     */
    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    /**
     * Sets the subTitle of the bar.
     */
    public abstract void setSubtitle(CharSequence subtitle);

    public abstract int getDisplayOptions();

    /**
     * Starts an action mode for the callback; the base implementation returns null.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Returning false reports the key as not consumed, so a caller can let the event go on to
     * other handlers.
     */
    public boolean onKeyDown(KeyEvent event) {
        return false;
    }

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent ev);

    public boolean isBackEnabled() {
        return false;
    }

    public abstract void setBackEnabled(boolean enable);

    public abstract void setBackgroundDrawable(PaintDrawable d);

    /**
     * False here means no overflow menu was shown; only subclasses that own a menu override this
     * and its hide counterpart.
     */
    public boolean showOverflowMenu() {
        return false;
    }

    public boolean hideOverflowMenu() {
        return false;
    }

    public abstract void show();

    public abstract void hide();

    /**
     * Single callback for visibility changes of the bar.
     */
    public interface Callback {

        void onVisibilityChanged();
    }

    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public ActionBarLayoutParams() {
            // Both dimensions are -2, WRAP_CONTENT in ViewGroup.LayoutParams, and this is the only
            // constructor that sets a non-zero default gravity.
            super(-2, -2);
            gravity = 8388627;
        }

        public ActionBarLayoutParams(Context paramContext, AttributeSet paramAttributeSet) {
            super(paramContext, paramAttributeSet);
            gravity = 0;
            // Gravity comes from the layout_gravity attribute of the ActionBarLayout styleable and
            // falls back to 0 when absent; the TypedArray must be recycled after reading.
            TypedArray a = paramContext.obtainStyledAttributes(paramAttributeSet, androidx.appcompat.R.styleable.ActionBarLayout);
            gravity = a.getInt(androidx.appcompat.R.styleable.ActionBarLayout_android_layout_gravity, 0);
            a.recycle();
        }

        /**
         * Plain layout params carry no gravity, so it stays 0.
         */
        public ActionBarLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
            super(paramLayoutParams);
            gravity = 0;
        }

        public ActionBarLayoutParams(ActionBarLayoutParams paramActionBarLayoutParams) {
            super(paramActionBarLayoutParams);
            gravity = 0;
            // Copying keeps the source's gravity, unlike the constructor above that resets it.
            gravity = paramActionBarLayoutParams.gravity;
        }
    }
}
