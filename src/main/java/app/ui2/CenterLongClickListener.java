/*
 * Long-press handler for a map fragment's center button. It sets the marker drawable with argument
 * 1. It then starts a background thread whose LoadTask loads the tab_0_black_appear drawable, and
 * that LoadTask is handed animation callbacks built around the center button. Returning true marks
 * the long press as consumed, so Android performs no click after it.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.model2.UserProfile;
import com.zalritra.heavenappandroid.R;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.jvm.internal.Intrinsics;

public final class CenterLongClickListener implements View.OnLongClickListener {
    public final MapFragment fragment;

    public CenterLongClickListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MapFragment mapFragment = this.fragment;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        mapFragment.setMarkerDrawableRes(1);
        ImageView centerBtn = mapFragment.centerBtn;
        // centerBtn is a late-initialized view; a long press before it is bound throws after the
        // marker drawable has already been set.
        if (centerBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("centerBtn");
            throw null;
        }
        ActionRunnable actionRunnable = new ActionRunnable(3);
        NoOpRunnable endActionRunnable = new NoOpRunnable(1);
        // The load uses the button's own context.
        Context context = centerBtn.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks animationCallbacks = new AnimationCallbacks(actionRunnable, centerBtn, endActionRunnable);
        // Each long press starts its own thread and load; repeated presses are not merged.
        new Thread(new LoadTask(R.drawable.tab_0_black_appear, 0, context, animationCallbacks)).start();
        return true;
    }
}
