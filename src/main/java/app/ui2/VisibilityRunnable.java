/*
 * A runnable serving two map-screen tasks chosen by mode: 0 moves the map to the current location,
 * and any other value shows the visibility switch in its on state by setting its background
 * drawable.
 */
package app.ui2;

import android.view.View;

import app.model2.UserProfile;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final MapFragment screen;

    public VisibilityRunnable(MapFragment mapFragment, int i2) {
        this.mode = i2;
        this.screen = mapFragment;
    }

    @Override
    public final void run() {
        // The mode is fixed at construction and only 0 is special, so 1 and 7 both take the switch
        // branch.
        switch (this.mode) {
            case 0:
                MapFragment mapFragment = this.screen;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.moveToCurrentLocation();
                return;
            default:
                MapFragment mapFragment2 = this.screen;
                UserProfile userProfile2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                View view = mapFragment2.visibilitySwitchBtn;
                // The switch view must already be bound; otherwise this throws instead of changing
                // the background.
                if (view != null) {
                    // This runnable only ever applies the on drawable and never sets the switch
                    // back to off.
                    view.setBackgroundResource(R.drawable.vertical_switch_on00);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("visibilitySwitchBtn");
                    throw null;
                }
        }
    }
}
