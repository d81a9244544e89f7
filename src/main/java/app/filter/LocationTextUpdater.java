/*
 * Shows a user's location on UserProfileFragment. It makes the location title and container
 * visible and puts the given string into locationTextView.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationTextUpdater extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public LocationTextUpdater(UserProfileFragment userProfileFragment) {
        super(1);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be a String, or the cast throws ClassCastException.
        String it = (String) o;
        View locationTitle = this.fragment.locationTitle;
        if (locationTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationTitle");
            throw null;
        }
        // 0 is VISIBLE. Nothing here hides the section again, so an empty string still shows the
        // title and container with blank text.
        locationTitle.setVisibility(0);
        View locationContainer = this.fragment.locationContainer;
        if (locationContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationContainer");
            throw null;
        }
        locationContainer.setVisibility(0);
        TextView locationTextView = this.fragment.locationTextView;
        if (locationTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
            throw null;
        }
        // The text is set only after both views are made visible, and any unbound view stops the
        // call before the text is set.
        locationTextView.setText(it);
        return Unit.INSTANCE;
    }
}
