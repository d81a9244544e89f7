/*
 * Runnable that sets MapFragment's visibilitySwitchBtn background to
 * R.drawable.vertical_switch_on0; it throws UninitializedPropertyAccessException if that lateinit
 * view was never assigned, so it must run after the view is bound.
 */
package app.ui2;

import android.view.View;

import app.model2.UserProfile;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSwitchRunnable implements Runnable {
    public final MapFragment fragment;

    public ShowSwitchRunnable(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    public final void run() {
        MapFragment mapFragment = this.fragment;
        UserProfile profile = MapFragment.profile;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        View view = mapFragment.visibilitySwitchBtn;
        if (view != null) {
            view.setBackgroundResource(R.drawable.vertical_switch_on0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("visibilitySwitchBtn");
            throw null;
        }
    }
}
