package app.ui2;

import app.model2.UserProfile;

/**
 * Every per-event method receives a UserProfile, not an Event.
 */
public interface EventActionListener {
    void onDismiss();

    void onEventCanceled(UserProfile event);

    void onEventEdited(UserProfile event);

    void onEventJoined(UserProfile event);

    void onEventOpened(UserProfile event);

    void onEventRemoved(UserProfile event);

    void onEventUpdated(UserProfile event);

    void onRefresh();
}
