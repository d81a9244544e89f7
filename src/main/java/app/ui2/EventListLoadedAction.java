/*
 * Callback that takes a freshly loaded list of events for a SearchResultScreenFragment and appends
 * it to the fragment's events. It then centres on the selected event and pushes the whole list
 * into the card adapter shown by the recycler view. Last, it posts SearchResultPostAction to the
 * recycler view, so that work runs later on the UI thread rather than inside this call. An empty
 * list leaves the fragment untouched.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.EventCardAdapter;
import app.model2.Event;

import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class EventListLoadedAction extends Lambda implements Function1 {
    public final SearchResultScreenFragment owner;

    public EventListLoadedAction(SearchResultScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List eventList = (List) p1;
        Intrinsics.checkNotNullExpressionValue(eventList, "eventList");
        // On an empty result, events, the centre and the adapter are all left as they were, so the
        // previous list stays shown.
        if (!eventList.isEmpty()) {
            // Events accumulate: existing entries stay and the new ones are appended.
            // selectedIndex therefore indexes the combined list, and an index past its end makes
            // get throw IndexOutOfBoundsException.
            this.owner.events.addAll(eventList);
            SearchResultScreenFragment mapFragment = this.owner;
            ArrayList arrayList = mapFragment.events;
            SearchResultScreenFragment mapFragment2 = this.owner;
            // The centre is taken from the event at selectedIndex. For example, selectedIndex 0
            // after loading into an empty list uses the first new event's latitude and longitude.
            mapFragment.centerLatLng = new LatLng(((Event) arrayList.get(mapFragment2.selectedIndex)).location.latitude, ((Event) mapFragment2.events.get(mapFragment2.selectedIndex)).location.longitude);
            SearchResultScreenFragment mapFragment3 = this.owner;
            RecyclerView recyclerView = mapFragment3.recyclerView;
            if (recyclerView != null) {
                // The lazy adapter is built on the first getValue, and the same instance is
                // returned on every later call.
                recyclerView.setAdapter((EventCardAdapter) mapFragment3.eventAdapter.getValue());
                EventCardAdapter eventCardAdapter = (EventCardAdapter) this.owner.eventAdapter.getValue();
                ArrayList data = this.owner.events;
                eventCardAdapter.getClass();
                Intrinsics.checkNotNullParameter(data, "data");
                // The adapter's items become the fragment's events list, and notifyDataSetChanged
                // makes the recycler view rebind every row.
                eventCardAdapter.items = TypeIntrinsics.asMutableList(data);
                eventCardAdapter.notifyDataSetChanged();
                SearchResultScreenFragment mapFragment4 = this.owner;
                View view = mapFragment4.recyclerView;
                if (view != null) {
                    view.post(new SearchResultPostAction(mapFragment4));
                    return Unit.INSTANCE;
                }
                // Throws when recyclerView is unassigned; the throw null that follows is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
