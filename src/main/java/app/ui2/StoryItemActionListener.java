/*
 * Callback contract for a message or story list. Implementers must provide the twelve abstract
 * methods, and the many default methods forward other event names onto them, so one implementation
 * answers both sets of names. Some events share a target: several reply and removal names all
 * reach onItemMoved, so an implementer that needs to tell them apart must override the alias
 * itself.
 */
package app.ui2;

import android.view.ViewGroup;

import java.util.ArrayList;

public interface StoryItemActionListener {
    void onDataChanged();

    void onItemAttached(app.model2.MessageEntity messageEntity, ViewGroup viewGroup);

    void onItemHidden(app.model2.MessageEntity messageEntity);

    void onItemMoved(app.model2.MessageEntity messageEntity);

    void onItemRemoved(app.model2.MessageEntity messageEntity);

    void onItemShown(app.model2.MessageEntity messageEntity);

    void onItemUpdated(app.model2.MessageEntity messageEntity, String str);

    void onItemsLoaded(String str, ArrayList arrayList, app.model2.MessageEntity messageEntity, String str2);

    void onListCleared();

    void onPositionChanged(int position);

    void onRangeChanged(int start, int end);

    void onRefreshRequested();

    // The swipe listeners of the message adapter call these under their own names: touch down,
    // a move of more than 50 px, a release with an armed reply, and the end of the gesture.
    default void onSwipeStart() { onDataChanged(); }

    default void onTouchDown() { onDataChanged(); }

    /**
     * Empty by default, so onSwipeStarted, onSwipeMove and onRefresh2 also do nothing unless this
     * method or they are overridden.
     */
    default void onSwipeMoved() { }

    default void onSwipeStarted() { onSwipeMoved(); }

    default void onSwipeMove() { onSwipeMoved(); }

    default void onRefresh2() { onSwipeMoved(); }

    default void onReplyMessage(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    default void onReply(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    default void onReplySwipe(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    /**
     * Removal is reported through onItemMoved, not onItemRemoved; onItemRemoved is reached only by
     * direct calls.
     */
    default void onMessageRemoved(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    default void onSwipeFinished() { onListCleared(); }

    default void onSwipeEnd() { onListCleared(); }

    // The message adapter's click handlers call these under their own names.
    default void onMessageLongClick(app.model2.MessageEntity messageEntity, ViewGroup viewGroup) { onItemAttached(messageEntity, viewGroup); }

    default void onMessageClick(app.model2.MessageEntity messageEntity) { onItemHidden(messageEntity); }

    default void onMessageDragged(app.model2.MessageEntity messageEntity) { onItemHidden(messageEntity); }

    default void onMessageReply(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    default void onReplyClosed(app.model2.MessageEntity messageEntity) { onItemMoved(messageEntity); }

    /**
     * Both selection counts arrive as a position value in onPositionChanged, so a count of 3 is
     * seen there as 3.
     */
    default void onSelectionChanged(int count) { onPositionChanged(count); }

    default void onSelectedCountChanged(int count) { onPositionChanged(count); }

    /**
     * All four arguments are passed on unchanged to onItemsLoaded.
     */
    default void openMediaViewer(String str, ArrayList arrayList, app.model2.MessageEntity messageEntity, String str2) { onItemsLoaded(str, arrayList, messageEntity, str2); }
}
