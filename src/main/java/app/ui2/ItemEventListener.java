package app.ui2;

import app.model2.Event;

/**
 * Callbacks for changes to an event list. As an interface without defaults, implementers must
 * supply all twelve.
 */
public interface ItemEventListener {
    void onItemChanged(Event event);

    void onItemHidden(Event event);

    void onItemShown(Event event);

    void onClear();

    void onItemClicked(Event event);

    void onItemLongClicked(Event event);

    void onItemSelected(Event event);

    void onIndexChanged(int index);

    void onItemRemoved(Event event);

    void onItemChecked(Event event);

    void onItemUpdated(Event event);

    void onPositionSelected(int position);

    // The card actions: share, comments and the event's details
    void onItemAction1(Event event);

    void onItemAction2(Event event);

    void onItemAction3(Event event);

    // The event card's height changes (EventCardAdapter): collapseCard grows the card to the whole
    // screen, which hides the list screen's bars; expandCard brings it back to its own height.
    default void onCardCollapsed(int delta) {
        onPositionSelected(delta);
    }

    default void onCardExpanded(int delta) {
        onIndexChanged(delta);
    }
}
