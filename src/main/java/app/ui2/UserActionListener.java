package app.ui2;

import app.model2.Event;

/**
 * Event list callbacks. onRetry and onRefresh take no item.
 */
public interface UserActionListener {
    void onItemClicked(Event event);
    void onItemSelected(Event event);
    void onItemDeleted(Event event);
    void onItemLongClicked(Event event);
    void onRetry();
    void onRefresh();

    /** A card drag starts: the list stops scrolling until it ends (same as onRefresh). */
    default void onDragStart() {
        onRefresh();
    }

    /** A card drag ends: the list scrolls again (same as onRetry). */
    default void onDragEnd() {
        onRetry();
    }

    /** A pin card was swiped to delete (same as onItemDeleted). */
    default void onPinDelete(Event event) {
        onItemDeleted(event);
    }

    // A tap on a pin card (SliderSnapClickListener) selects its event.
    default void onPinOpen(Event event) {
        onItemSelected(event);
    }
    // A tap on the delete control of one's own pin card asks as a click does.
    default void onOwnPinClick(Event event) {
        onItemClicked(event);
    }
}
