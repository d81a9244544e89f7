package app.actionbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Stand-in for the app-compat delegate's action mode fields (package-private there), which the
 * first commit's copies of its insets listener and action mode popup runnables use: just those
 * members.
 */
public class MenuPopupHolder {
    public final Context context;
    public View actionModeView;
    public PopupWindow popupWindow;
    public ViewPropertyAnimatorCompat animator;
    public boolean shouldAnimate;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect tempRect;
    public Rect tempRect2;
    public boolean overlayActionMode;

    public MenuPopupHolder(Context context) {
        this.context = context;
    }

    /** Callbacks of an action mode. */
    public interface ActionModeCallback extends ActionMode.Callback {
    }
}
