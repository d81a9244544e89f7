package app.filter;

import app.model2.Event;

/**
 * Receives the event chosen as a hobby by the user.
 */
public interface HobbyListener {
    void onHobbySelected(Event event);
}
