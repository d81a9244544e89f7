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

    // A swipe down on a card at its own height (SwipeTouchListener6) moves the list away.
    default void onCardSwipedDown() {
        onClear();
    }

    // The event card's click handlers call these under their own names: the card body opens the
    // event, the details button its details, the like button toggles the like, and a dismissed
    // card is removed from the list.
    default void onEventClick(Event event) {
        onItemClicked(event);
    }

    default void onEventClicked(Event event) {
        onItemClicked(event);
    }

    default void onEventCardClicked(Event event) {
        onItemClicked(event);
    }

    default void onEventDetailsClicked(Event event) {
        onItemAction3(event);
    }

    default void onEventLiked(Event event) {
        onItemShown(event);
    }

    default void onEventDismissed(Event event) {
        onItemRemoved(event);
    }

    default void dismissEvent(Event event) {
        onItemRemoved(event);
    }

    // A swipe down on a card at its own height (ExpandTouchListener) does the same.
    default void onCardClick() {
        onCardSwipedDown();
    }
}
