package app.filter;

import app.model2.Event;

/**
 * Receives the event chosen as a hobby by the user.
 */
public interface HobbyListener {
    void onHobbySelected(Event event);

    // A tap on an event row (HolderClickListener) reports it under this name.
    default void onEventClicked(Event event) {
        onHobbySelected(event);
    }
}
