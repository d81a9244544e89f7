/*
 * Takes a new event list for the search screen. It stores the list as the fragment's tagItems,
 * puts that same list into the event adapter and redraws every row.
 */
package app.ui2;

import app.ui.handlers.EventListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateAction extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public ListUpdateAction(SearchFragment searchFragment) {
        super(1);
        fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        final SearchFragment fragment = this.fragment;
        // A null list throws here, before tagItems is replaced.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        fragment.tagItems = list;
        EventListAdapter eventAdapter = (EventListAdapter) this.fragment.getEventAdapter();
        List newList = fragment.tagItems;
        eventAdapter.getClass();
        // The adapter gets the same list object as tagItems, so both fields refer to one list.
        eventAdapter.events = newList;
        // Redraws all rows, since no per-item changes are computed.
        eventAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
