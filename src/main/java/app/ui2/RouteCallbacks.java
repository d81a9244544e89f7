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
}
