/*
 * Runs one of two layout tasks on the map screen, picked by the variant given at construction.
 * Variant 0 records the user card's measured height into searchRadius and its Y position into
 * ageTextResId, each only while that field is still 0. Any other variant hides the event card,
 * passes a target of eventCardBaseY minus its height to animateViewHeight, and invalidates the
 * card. The recorded values are nonzero only once the card has been measured and laid out.
 */
package app.ui2;

import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMeasureRunnable implements Runnable {
    public final int variant;
    public final MapFragment host;

    public ViewMeasureRunnable(MapFragment mapFragment, int variant) {
        this.variant = variant;
        this.host = mapFragment;
    }

    @Override
    public final void run() {
        MapFragment fragment;
        switch (variant) {
            case 0:
                // Remembers the user card's measured height and position once
                fragment = host;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 0 means unset, so the first nonzero height sticks; a card measured at height 0
                // leaves the field unset and a later run tries again.
                if (fragment.searchRadius == 0) {
                    View userCardView = fragment.userCardView;
                    if (userCardView != null) {
                        fragment.searchRadius = userCardView.getMeasuredHeight();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardView");
                        throw null;
                    }
                }

                if (fragment.ageTextResId == 0) {
                    View userCardView = fragment.userCardView;
                    if (userCardView != null) {
                        // getY is a float in pixels and the cast truncates it, so 812.7 becomes
                        // 812; a card at Y 0 cannot be told apart from unset.
                        fragment.ageTextResId = (int) userCardView.getY();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardView");
                        throw null;
                    }
                }
                break;
            default:
                // Hides the event card and moves it above its base position
                fragment = host;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View eventCardView = fragment.eventCardView;
                if (eventCardView != null) {
                    // INVISIBLE rather than GONE keeps the card's layout space, so its height
                    // stays available for the offset below.
                    eventCardView.setVisibility(View.INVISIBLE);
                    eventCardView = fragment.eventCardView;
                    if (eventCardView != null) {
                        // The target is the base Y minus the card height; for example, base 1500
                        // and height 400 give 1100, passed with 0L as the last argument.
                        fragment.animateViewHeight(eventCardView, fragment.eventCardBaseY - eventCardView.getHeight(), 0L);
                        eventCardView = fragment.eventCardView;
                        if (eventCardView != null) {
                            // Requests a redraw so the card is drawn again after the change.
                            eventCardView.invalidate();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                break;
        }

    }

}
