package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import app.model2.UserProfile;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationLongClickListener implements View.OnLongClickListener {
    public final MapFragment fragment;

    public NavigationLongClickListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        MapFragment mapFragment = this.fragment;
        UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        if (mapFragment.isSearchMode) {
            z = true;
            if (mapFragment.followUserLocation) {
                mapFragment.followUserLocation = false;
                // The button's shadow color is set only above API 28; on API 28 and below, only
                // the background and the icon tint change.
                if (Build.VERSION.SDK_INT > 28) {
                    FrameLayout frameLayout = mapFragment.navigationBtn;
                    // Each view field is a lateinit property: a null here means the view was never
                    // bound, so the access throws instead of skipping the restyle.
                    if (frameLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationBtn");
                        throw null;
                    }
                    frameLayout.setOutlineSpotShadowColor(mapFragment.getResources().getColor(R.color.white, mapFragment.requireContext().getTheme()));
                }
                View view2 = mapFragment.navigationBtnBackground;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBtnBackground");
                    throw null;
                }
                view2.setBackgroundColor(mapFragment.getResources().getColor(R.color.white, mapFragment.requireContext().getTheme()));
                View view3 = mapFragment.navigationIcon;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationIcon");
                    throw null;
                }
                // The icon tint is a literal color rather than a resource, so unlike the
                // background it does not come from the theme.
                view3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0062DC")));
                SensorManager sensorManager = mapFragment.sensorManager;
                if (sensorManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                    throw null;
                }
                // The follow-on branch below registers the listener again.
                sensorManager.unregisterListener(mapFragment);
            } else {
                // Reached only when following was off, so listenToCompass below starts compass
                // updates once per switch-on rather than stacking them.
                mapFragment.followUserLocation = true;
                if (Build.VERSION.SDK_INT > 28) {
                    FrameLayout frameLayout2 = mapFragment.navigationBtn;
                    if (frameLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationBtn");
                        throw null;
                    }
                    frameLayout2.setOutlineSpotShadowColor(mapFragment.getResources().getColor(R.color.blue, mapFragment.requireContext().getTheme()));
                }
                View view4 = mapFragment.navigationBtnBackground;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBtnBackground");
                    throw null;
                }
                view4.setBackgroundColor(mapFragment.getResources().getColor(R.color.blue, mapFragment.requireContext().getTheme()));
                View view5 = mapFragment.navigationIcon;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationIcon");
                    throw null;
                }
                view5.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                mapFragment.listenToCompass();
            }
        } else {
            // Returning false leaves the long press unconsumed when the fragment is not in search
            // mode.
            z = false;
        }
        return z;
    }
}
