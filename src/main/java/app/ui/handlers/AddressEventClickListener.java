/*
 * Handles two kinds of click: picking an address from the search list, and asking for a route to
 * an event from the map. Kind 0 passes the address and its index straight to the adapter's
 * callback. Kind 1 measures the distance from the user's current position to the event and shows a
 * toast beyond 300 km. Otherwise it hides the event card if it is showing, then adds a
 * RouteFragment carrying the event's coordinates, a title built from the event name and the event
 * pin icon.
 */
package app.ui.handlers;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.R;

import app.camera.ViewUtils;
import app.model2.Event;
import app.model2.HistorySearchEntity;
import app.model2.UserProfile;
import androidx.fragment.app.FragmentTransaction;
import app.ui2.EventCardPositionRunnable;
import app.ui2.MapFragment;
import app.ui2.RouteFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.GeoPoint;

public final class AddressEventClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, 0 for the address case and 1 for the event case; onClick
     * treats any value but 0 as the event case.
     */
    public final int kind;
    public final Object target;
    /**
     * The address index for kind 0; for kind 1, a vertical offset used when the event card slides
     * away.
     */
    public final int position;
    public final Object data;

    public AddressEventClickListener(AddressAdapter addressAdapter, HistorySearchEntity historyEntity, int addressesIndex) {
        this.kind = 0;
        this.target = addressAdapter;
        this.data = historyEntity;
        this.position = addressesIndex;
    }

    public AddressEventClickListener(int i, Event event, MapFragment mapFragment) {
        this.kind = 1;
        this.target = mapFragment;
        this.position = i;
        this.data = event;
    }

    @Override
    public final void onClick(View v) {
        AddressAdapter adapter;
        HistorySearchEntity addressEntity;
        switch (this.kind) {
            case 0:
                HistorySearchEntity historyEntity = (HistorySearchEntity) this.data;
                int addressesIndex = this.position;
                adapter = (AddressAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                addressEntity = historyEntity;
                Intrinsics.checkNotNullParameter(historyEntity, "$addressEntity");
                adapter.listener.onItemSelected(addressEntity, addressesIndex);
                break;
            default:
                MapFragment mapFragment = (MapFragment) this.target;
                int i = this.position;
                Event event = (Event) this.data;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // distanceBetween writes metres into index 0. With no current position the array
                // keeps its default 0, so the range check passes and the route is still opened.
                float[] floatArray = new float[1];
                LatLng latLng = mapFragment.currentLatLng;
                if (latLng != null) {
                    Location.distanceBetween(latLng.latitude, latLng.longitude, event.location.getLatitude(), event.location.getLongitude(), floatArray);
                }
                float distance = floatArray[0];
                // 300000 metres is 300 km, so an event 350 km away gets only the toast and no
                // route screen.
                if (distance > 300000.0f) {
                    Toast.makeText(mapFragment.requireContext(), "Unable to built", 0).show();
                } else {
                    View view = mapFragment.eventCardView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                        throw null;
                    }
                    // 0 is View.VISIBLE; the card is animated away only when it is on screen.
                    if (view.getVisibility() == 0) {
                        View view2 = mapFragment.eventCardViewAboveScrollView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventCardViewAboveScrollView");
                            throw null;
                        }
                        // 8 is View.GONE.
                        view2.setVisibility(8);
                        View view3 = mapFragment.eventCardView;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                            throw null;
                        }
                        // Slides the card to y = i + 200 over 200 ms; for example, i = 1500 moves
                        // it to 1700. EventCardPositionRunnable runs when the slide ends, and the
                        // map controls leave over the same 200 ms.
                        view3.animate().y((float) i + 200).setDuration(200L).withEndAction(new EventCardPositionRunnable(mapFragment, 1)).start();
                        mapFragment.animateControlsOffscreen(200L);
                    }
                    // The route screen is added on top of the map rather than replacing it, and is
                    // put on the back stack, so Back removes it and shows the map again.
                    FragmentManager parentFragmentManager = mapFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    GeoPoint geoPoint = event.location;
                    double longitude = geoPoint.getLongitude();
                    double latitude = geoPoint.getLatitude();
                    String title = ViewUtils.newBuilderWith('#').append(event.name).toString();
                    Intrinsics.checkNotNullParameter(title, "title");
                    Fragment toPressFragment = new RouteFragment();
                    Bundle bundle = new Bundle();
                    // The route fragment is given the keys lon, lat, title and iconResId; code
                    // that reads these arguments must use the same keys.
                    bundle.putDouble("lon", longitude);
                    bundle.putDouble("lat", latitude);
                    bundle.putString("title", title);
                    bundle.putInt("iconResId", R.drawable.event_pin);
                    toPressFragment.setArguments(bundle);
                    transaction.add(R.id.main_fragment_container, toPressFragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
        }
    }
}
