/*
 * Click handler for an event card that toggles a flag and updates the card's text. The flag and
 * the count are Ref cells shared with the code that created the listener, so each click sees what
 * the last click left, and that code sees the new values too. Every click flips the flag, moves
 * the count by one and rewrites freePlacesTextView from the new count and event.maxPeople. It also
 * sets routeTextView from a string resource.
 */
package app.ui.handlers;

import android.view.View;

import com.zalritra.heavenappandroid.R;

import app.model2.Event;
import app.viewholder.EventCardViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GoToEventClickListener implements View.OnClickListener {

    public final Event event;
    /**
     * Shared mutable cell whose value decides which way the next click moves the count.
     */
    public final Ref.BooleanRef isGoToEvent;
    public final EventCardAdapter adapter;
    public final EventCardViewHolder holder;
    public final Ref.IntRef activeUsersSize;

    public GoToEventClickListener(Ref.BooleanRef isIGoToEven,
                                  EventCardViewHolder holder,
                                  EventCardAdapter adapter,
                                  Ref.IntRef activeUsersSize,
                                  Event event) {

        this.isGoToEvent = isIGoToEven;
        this.holder = holder;
        this.adapter = adapter;
        this.activeUsersSize = activeUsersSize;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        // These checks throw if any field was constructed with null, before any text has changed.
        Intrinsics.checkNotNullParameter(isGoToEvent, "$isIGoToEvent");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(activeUsersSize, "$activeUsersSize");
        Intrinsics.checkNotNullParameter(event, "$event");

        // The prefix ++ and -- change the shared count before it is formatted. With the flag true,
        // count 3 and maxPeople 10, the text gets 4 and 10 and the flag turns false; the next
        // click shows 3 and 10 again.
        if (isGoToEvent.element) {
            // Count goes up by one, the button shows "I go" and the flag is cleared
            holder.freePlacesTextView.setText(adapter.context.getString(R.string.there_are_places_left_of,
                                    Integer.valueOf(++activeUsersSize.element), Integer.valueOf(event.maxPeople)));
            holder.routeTextView.setText(adapter.context.getString(R.string.i_go));
            isGoToEvent.element = false;
        } else {
            // Count goes down by one, the button shows "Cancel" and the flag is set
            holder.freePlacesTextView.setText(adapter.context.getString(R.string.there_are_places_left_of,
                                                 Integer.valueOf(--activeUsersSize.element), Integer.valueOf(event.maxPeople)));
            holder.routeTextView.setText(adapter.context.getString(R.string.cancel));
            isGoToEvent.element = true;
        }
    }

}
