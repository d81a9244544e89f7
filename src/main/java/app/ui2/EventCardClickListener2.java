/*
 * Opens a route screen for an event when its card is clicked on the map. If the event card is
 * currently visible, it first hides the view above the scroll area and slides the card down. It
 * then adds a RouteFragment built from the event's location and name on top of the main container,
 * with a back-stack entry.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model2.Event;
import app.model2.UserProfile;

import com.zalritra.heavenappandroid.R;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class EventCardClickListener2 implements View.OnClickListener {
    public final MapFragment fragment;
    /**
     * Base Y coordinate the card slides from; the hide animation moves it 200 pixels below this
     * value.
     */
    public final int yPosition;
    public final Event event;

    public EventCardClickListener2(int yPos, Event eventObj, MapFragment mapFragmentInstance) {
        this.fragment = mapFragmentInstance;
        this.yPosition = yPos;
        this.event = eventObj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapFragment mapF = this.fragment;
        int yPosition2 = this.yPosition;
        Event eventToClick = this.event;
        UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(mapF, "this$0");
        Intrinsics.checkNotNullParameter(eventToClick, "$event");
        View view2 = mapF.eventCardView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
            throw null;
        } else if (view2.getVisibility() == 0) {
            View view3 = mapF.eventCardViewAboveScrollView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventCardViewAboveScrollView");
                throw null;
            }
            view3.setVisibility(View.GONE);
            View view4 = mapF.eventCardView;
            if (view4 != null) {
                // Slides the card to yPosition + 200 over 200 ms, for example from 900 to 1100,
                // and runs ViewMeasureRunnable kind 1 when the slide ends. The controls move
                // offscreen with the same 200 ms duration so both animations finish together.
                view4.animate().y(((float) yPosition2) + 200.0f).setDuration(200L).withEndAction(
                        new ViewMeasureRunnable(mapF, 1)).start();
                mapF.animateControlsOffscreen(200L);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                throw null;
            }
        }
        FragmentManager parentFragmentManager = mapF.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        GeoPoint geoPoint = eventToClick.location;
        double lon = geoPoint.getLongitude();
        double lat = geoPoint.getLatitude();
        // The title is the event name prefixed with '#', so an event named "Party" gives "#Party".
        String title = new StringBuilder().append('#').append(eventToClick.name).toString();
        Intrinsics.checkNotNullParameter(title, "title");
        Fragment routeFragment = new RouteFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("lon", lon);
        bundle.putDouble("lat", lat);
        bundle.putString("title", title);
        bundle.putInt("iconResId", R.drawable.event_pin);
        routeFragment.setArguments(bundle);
        // The route screen is added over the current content rather than replacing it, and the
        // back-stack entry lets Back remove it again.
        transaction.add(R.id.main_fragment_container, routeFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
