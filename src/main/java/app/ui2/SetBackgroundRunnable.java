/*
 * A Runnable that sets a drawable resource, fixed at construction, as the background of
 * MapFragment's visibility switch button; if the button is unbound it throws with that property's
 * name instead of doing nothing.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SetBackgroundRunnable implements Runnable {
    public final MapFragment mapFragment;
    public final int backgroundResId;

    public SetBackgroundRunnable(MapFragment mapFragment, int i) {
        this.mapFragment = mapFragment;
        this.backgroundResId = i;
    }

    @Override
    public final void run() {
        MapFragment mapFragment = this.mapFragment;
        int i = this.backgroundResId;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        View view = mapFragment.visibilitySwitchBtn;
        if (view != null) {
            view.setBackgroundResource(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("visibilitySwitchBtn");
            throw null;
        }
    }
}
