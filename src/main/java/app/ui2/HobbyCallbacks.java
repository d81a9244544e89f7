package app.ui2;

import app.model2.CommentEntity;

/**
 * Actions a comment list reports, most with the affected comment.
 */
public interface HobbyCallbacks {
    void onRemove(CommentEntity commentEntity);

    void onSelect(CommentEntity commentEntity);

    void onClose();

    void onDismiss();

    void onUpdate(CommentEntity commentEntity);

    void onReset();

    // The comment actions that the comment cards' listeners report
    void likeComment(CommentEntity commentEntity);

    void dislikeComment(CommentEntity commentEntity);

    void onCommentLiked(CommentEntity commentEntity);

    void onDislikeClick(CommentEntity commentEntity);

    void onCommentDisliked(CommentEntity commentEntity);

    void onCommentClick(CommentEntity commentEntity);

    void onChildCommentClick(CommentEntity commentEntity);

    void onLikeClicked(CommentEntity commentEntity);

    // A touch on the comment list: the sheet stays draggable except while the list is being moved.
    default void onTouchDown() { onDismiss(); }

    default void onTouchMove() { onReset(); }

    default void onTouchUp() { onClose(); }

    // A tap on a comment of the list (ActionClickListener kind 0) selects it for a reply.
    default void onCommentSelected(CommentEntity commentEntity) { onSelect(commentEntity); }
}
