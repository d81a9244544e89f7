package app.ui2;

import app.events.EventsFilter;

/**
 * Route choice callbacks; selection and removal carry the EventsFilter concerned.
 */
public interface RouteCallbacks {
    void onRouteRemoved(EventsFilter route);

    void onCancel();

    void onDismiss();

    void onRouteSelected(EventsFilter route);

    // Called under these names by NotificationClickListener: a group opens the screen of its
    // type, and a long group shows the overlay while its rows appear.
    default void openFilter(EventsFilter route) { onRouteSelected(route); }

    default void onListChanged() { onDismiss(); }

    // The notification adapter's handlers: a row or a group of one opens its group's screen; a
    // header that opens or closes a group animates the list, which takes no touches meanwhile; a
    // header's clear removes its group, whose notifications are then cleared.
    default void onNotificationClick(EventsFilter route) { onRouteSelected(route); }

    default void onNotificationTypeClicked(EventsFilter route) { onRouteRemoved(route); }

    default void onCategoryClick(EventsFilter route) { onRouteSelected(route); }

    default void onFilterSelected(EventsFilter route) { onRouteSelected(route); }

    default void filterNotifications(EventsFilter route) { onRouteRemoved(route); }

    default void handleNotificationType(EventsFilter route) { onRouteRemoved(route); }

    default void onGroupExpanded() { onDismiss(); }

    default void onListUpdated() { onDismiss(); }

    default void onShowFriendRequests() { onDismiss(); }

    default void onEventsEndingHeaderClick() { onDismiss(); }

    default void onNotificationsCleared() { onDismiss(); }

    // A group header's collapse (ActionClickListener kind 4): the list takes no touches while its
    // rows go.
    default void onNotificationOpened() { onDismiss(); }
}
