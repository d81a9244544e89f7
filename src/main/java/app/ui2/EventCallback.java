package app.ui2;

import app.model2.Event;

/**
 * Callers report each event with a position, and call onDone separately.
 */
public interface EventCallback {
    void onItemAction(final Event event, final int position);

    void onDone();

    // The search list's rows (ItemClickListener3) report a tapped event under this name.
    default void onEventClick(final Event event, final int position) {
        onItemAction(event, position);
    }

    // A finger on a result card (HolderTouchListener) closes the keyboard, as the search's done does.
    default void onEventTouchDown() {
        onDone();
    }
}
