package app.events;

/** Kind of a notification (and of its section in the notification center). */
public enum EventsFilter {
    EVENTS_ENDING, FRIENDS, MESSAGE, EVENTS
}
