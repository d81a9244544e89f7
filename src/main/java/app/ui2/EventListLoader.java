/*
 * Receives a freshly loaded event list for the pins screen, stores it on the fragment and shows
 * only the events that belong to the current tab. Tab 0 keeps events the current user created, tab
 * 1 those whose saved list holds the user, and tab 2 those shared with the user. Each subset is
 * sorted with its own comparator, copied into a mutable list, and passed to the stub image and the
 * adapter.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.model2.Event;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CurrentUserCheck;
import kotlin.collections.CollectionsKt;
import app.util.ListChecks;

// Наследуемся от lambda для функционального интерфейса
public final class EventListLoader extends Lambda implements Function1 {

    public final PinsFragment fragment;

    public EventListLoader(PinsFragment pinsFragment) {
        super(1);
        this.fragment = pinsFragment;
    }

    @Override
    public Object invoke(Object input) {
        List<Event> newEvents = (List) input;

        PinsFragment pinFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(newEvents, "list");
        // The full list is kept even when the current tab shows only part of it.
        pinFragment.events = newEvents;

        // Any tabIndex other than 0, 1 or 2 stores the list but leaves the adapter and stub
        // unchanged.
        switch (pinFragment.tabIndex) {

            case 0:
                List<Event> ownedEvents = pinFragment.events;

                ArrayList<Event> userEvents = new ArrayList<>();
                for (Event event : ownedEvents) {

                    if (CurrentUserCheck.isCurrentUser(event.creatorUid)) {
                        userEvents.add(event);
                    }
                }

                List<Event> sorted = CollectionsKt.toMutableList(
                        CollectionsKt.sortedWith(userEvents, new ScreenItemComparator(pinFragment))
                );
                // Each tab passes its own stub drawable along with its filtered, sorted list.
                pinFragment.updateStub(R.drawable.own_pin_stub, sorted);

                pinFragment.getAdapter().updateItems(sorted, new ArrayList<>());

                break;
            case 1:
                List<Event> savedEvents = pinFragment.events;

                ArrayList<Event> savedEventList = new ArrayList<>();
                for (Event event : savedEvents) {

                    if (ListChecks.containsCurrentUser(event.savedList)) {
                        savedEventList.add(event);
                    }
                }

                List<Event> sortedSaved = CollectionsKt.toMutableList(
                        CollectionsKt.sortedWith(savedEventList, new EventComparator(pinFragment))
                );
                pinFragment.updateStub(R.drawable.saved_pin_stub, sortedSaved);

                pinFragment.getAdapter().updateItems(sortedSaved, new ArrayList<>());
                break;
            case 2:
                List<Event> sharedEvents = pinFragment.events;

                ArrayList<Event> receivedEvents = new ArrayList<>();
                for (Event event : sharedEvents) {

                    if (ListChecks.containsCurrentUser(event.sharedWith)) {
                        receivedEvents.add(event);
                    }
                }

                List<Event> sortedReceived = CollectionsKt.toMutableList(
                        CollectionsKt.sortedWith(receivedEvents, new PinsTabComparator(pinFragment))
                );
                // Only this tab passes pendingIds to the adapter, and here the adapter is updated
                // before the stub.
                pinFragment.getAdapter().updateItems(sortedReceived, pinFragment.pendingIds);
                pinFragment.updateStub(R.drawable.received_pin_stub, sortedReceived);
                // Cleared after the adapter call, so later loads do not pass the same ids again.
                pinFragment.pendingIds.clear();
        }
        return Unit.INSTANCE;
    }
}
