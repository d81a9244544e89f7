/*
 * Callbacks an event card raises for comment, like, more and update actions on a user, and for
 * hiding or showing the card.
 */
package app.ui2;

import app.model2.ChatUserEntity;

public interface EventCardCallbacks {
    void onCommentClick(ChatUserEntity user);

    void onEventUpdated(ChatUserEntity user);

    void onLikeClick(ChatUserEntity user);

    void onHide();

    void onShow();

    void onMoreClick(ChatUserEntity user);
}
