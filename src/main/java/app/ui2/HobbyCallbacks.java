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
}
