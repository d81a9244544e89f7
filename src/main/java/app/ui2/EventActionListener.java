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

    // The request-card swipe (SwipeActionTouchListener): a swipe in progress stops the list's
    // scrolling and its end allows it again; a swipe past the accept or delete mark, or a tap on
    // the check, answers the request.
    default void onSwipeMove() { onRefresh(); }

    default void onSwipeEnd() { onDismiss(); }

    default void onRequestAccepted(UserProfile request) { onEventJoined(request); }

    default void onItemSwiped(UserProfile request) { onEventJoined(request); }

    default void onRequestDeleted(UserProfile request) { onEventEdited(request); }

    default void onRequestCardClick(UserProfile request) { onEventOpened(request); }

    // The friend-card swipe (AltCardSwipeTouchListener): a drag in progress stops the list's
    // scrolling (onDismiss allows it again); a left swipe removes the friend, a right swipe opens
    // the chat with them.
    default void onClose() { onRefresh(); }

    default void onFriendDelete(UserProfile friend) { onEventCanceled(friend); }

    default void onEventDelete(UserProfile friend) { onEventRemoved(friend); }

    // The friend card of FriendsAdapter: the end of the remove animation removes the friend, and
    // a tap on a card at rest opens their profile.
    default void onFriendRemoved(UserProfile friend) { onEventCanceled(friend); }

    default void onFriendClick(UserProfile friend) { onEventOpened(friend); }

    // The end of FriendsAdapter2's remove animation, which reports its empty placeholder.
    default void onItemRemoved(UserProfile placeholder) { onEventUpdated(placeholder); }
}
