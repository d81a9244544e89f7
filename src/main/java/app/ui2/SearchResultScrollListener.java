/*
 * When the search results carousel settles, stores the snapped item's position as the selected
 * index. It then works out the selected coordinates from the first non-empty list, in the order
 * addresses, users, events. Finally it asks the map fragment, asynchronously, to run the
 * markerCard callback.
 */
package app.ui2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.Event;
import app.model2.UserProfile;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment$layoutManager$2$1;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultScrollListener extends RecyclerView.OnScrollListener {
    public final SearchResultScreenFragment fragment;

    public SearchResultScrollListener(SearchResultScreenFragment searchResultScreenFragment) {
        this.fragment = searchResultScreenFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is the idle state, so nothing happens while the carousel is still moving.
        if (i == 0) {
            SearchResultScreenFragment searchFragment = this.fragment;

            View findSnapView = searchFragment.snapHelper.findSnapView((SearchResultScreenFragment$layoutManager$2$1) searchFragment.layoutManagerLazy.getValue());
            if (findSnapView != null) {
                // The index is applied to whichever list is used below and must be in range there;
                // -1 or a stale position makes get throw.
                searchFragment.selectedIndex = recyclerView.getChildAdapterPosition(findSnapView);
                // Addresses take priority. Users are used only when there are no addresses, and
                // events only when both are empty.
                if (!searchFragment.addresses.isEmpty()) {
                    searchFragment.selectedLatLng = new LatLng(searchFragment.addresses.get(searchFragment.selectedIndex).coordinates.latitude, searchFragment.addresses.get(searchFragment.selectedIndex).coordinates.longitude);
                } else if (!searchFragment.users.isEmpty()) {
                    GeoPoint geoPoint = ((UserProfile) searchFragment.users.get(searchFragment.selectedIndex)).location;
                    // A user without a location sets the selection to null rather than keeping the
                    // old coordinates.
                    searchFragment.selectedLatLng = geoPoint != null ? new LatLng(geoPoint.latitude, geoPoint.longitude) : null;
                } else if (!searchFragment.events.isEmpty()) {
                    GeoPoint geoPoint2 = ((Event) searchFragment.events.get(searchFragment.selectedIndex)).location;
                    // Unlike users, the event location is not null-checked, so a missing one
                    // throws here.
                    searchFragment.selectedLatLng = new LatLng(geoPoint2.latitude, geoPoint2.longitude);
                }
                // If all three lists are empty, selectedLatLng keeps its previous value but the
                // map is still asked to refresh.
                SupportMapFragment mapFragment2 = searchFragment.getMapFragment();
                if (mapFragment2 != null) {
                    // The callback runs once the map is ready; if there is no map fragment, only
                    // the index and coordinates are updated.
                    mapFragment2.getMapAsync(searchFragment.markerCard);
                }
            }
        }
    }
}
