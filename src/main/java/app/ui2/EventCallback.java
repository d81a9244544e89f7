package app.ui2;

import app.model2.Event;

/**
 * Callers report each event with a position, and call onDone separately.
 */
public interface EventCallback {
    void onItemAction(final Event event, final int position);

    void onDone();
}
