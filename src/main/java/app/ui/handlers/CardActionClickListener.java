/*
 * Handles four card clicks in list adapters, chosen by kind: showing or hiding a comment's
 * replies, toggling a chat message's selection, handling a tap on an events notification header,
 * and opening or closing an event card's action popup. State that spans clicks lives in the owning
 * adapter's fields (expandedCommentId, selectedMessages, isAnimating), which these branches read
 * and write. payload and holder are cast per kind, so the constructor arguments must be in the
 * order the matching case expects.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.List;

import app.util.CurrentUserCheck;
import app.events.EventsFilter;
import app.model2.CommentEntity;
import app.model2.Event;
import app.model2.MessageEntity;
import app.model2.NotificationEntity;
import app.viewholder.CommentViewHolder;
import app.viewholder.EventCardViewHolder;
import app.viewholder.NotificationItemViewHolder;
import app.viewholder.StrangerReplyMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;
import app.util.ListChecks;

public final class CardActionClickListener implements View.OnClickListener {
    /**
     * 0 is the comment replies, 1 the message selection, 2 the events notification, and any other
     * value the event card popup.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;
    public final Object holder;

    /**
     * In the default case obj is the EventCardViewHolder and obj2 the Event; for the other kinds
     * obj is the model item and obj2 the holder.
     */
    public CardActionClickListener(RecyclerView.Adapter adapter, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = adapter;
        this.payload = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CommentAdapter commentAdapter = (CommentAdapter) this.owner;
                CommentEntity comment = (CommentEntity) this.payload;
                CommentViewHolder holder = (CommentViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // expandedCommentId holds the uid of the comment last expanded. Clicking that same
                // comment hides its replies and resets the id, so the next click expands it again.
                if (Intrinsics.areEqual(commentAdapter.expandedCommentId, comment.uid)) {
                    holder.recyclerView.setVisibility(8);
                    commentAdapter.expandedCommentId = "";
                    // The count passed is replyCount - 1, so a comment with replyCount 4 is
                    // formatted with 3.
                    holder.seeAllTextView.setText(commentAdapter.context.getString(R.string.view_all_replies, Integer.valueOf(comment.replyCount - 1)));
                    holder.seeAllArrowView.setRotation(0.0f);
                } else {
                    // When childComments is null nothing is shown, but the id is still recorded,
                    // so the next click on this comment takes the collapse branch.
                    List<CommentEntity> list = comment.childComments;
                    if (list != null) {
                        holder.recyclerView.setVisibility(0);
                        commentAdapter.bindReplies(holder, list);
                        holder.seeAllTextView.setText(commentAdapter.context.getString(R.string.hide_replies, Integer.valueOf(comment.replyCount - 1)));
                        // The arrow turns 180 degrees while the replies are open and back to 0
                        // when they are hidden.
                        holder.seeAllArrowView.setRotation(180.0f);
                    }
                    commentAdapter.expandedCommentId = comment.uid;
                }
                break;
            case 1:
                MessageAdapter messageAdapter = (MessageAdapter) this.owner;
                MessageEntity message = (MessageEntity) this.payload;
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                // Clicks do nothing outside selection mode. Inside it, the holder must be a
                // StrangerReplyMessageViewHolder or the cast throws.
                if (messageAdapter.selectionMode) {
                    StrangerReplyMessageViewHolder messageHolder = (StrangerReplyMessageViewHolder) holder2;
                    // The radio icon and selectedMessages change together, so the icon shows
                    // whether the message is in the selection; contains and remove rely on
                    // MessageEntity equality.
                    if (messageAdapter.selectedMessages.contains(message)) {
                        messageHolder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                        messageAdapter.selectedMessages.remove(message);
                    } else {
                        messageHolder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                        messageAdapter.selectedMessages.add(message);
                    }
                    // The listener receives the selection size after each toggle, for example 2
                    // after a second message is selected.
                    messageAdapter.messageMovementListener.onPositionChanged(messageAdapter.selectedMessages.size());
                }
                break;
            case 2:
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2) this.owner;
                NotificationEntity notification = (NotificationEntity) this.payload;
                NotificationItemViewHolder holder3 = (NotificationItemViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notification");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                notificationAdapter.listener.onNotificationTypeClicked(notification.notificationType);
                notificationAdapter.listener.onListChanged();
                NotificationAdapter2.animateTopBar(holder3.topBarLayout);
                // Same steps as ActionClickListener2 kind 1, but targeting EVENTS notifications
                // and finishing with EventsVisibilityAction.
                NotificationAdapter2.removeNotifications(notificationAdapter.notifications, EventsFilter.EVENTS, new EventsVisibilityAction(notificationAdapter));
                break;
            default:
                EventCardAdapter eventAdapter = (EventCardAdapter) this.owner;
                EventCardViewHolder holder4 = (EventCardViewHolder) this.payload;
                Event event = (Event) this.holder;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder4, "$holder");
                Intrinsics.checkNotNullParameter(event, "$event");
                // While isAnimating is true, a click fades the card out. Otherwise the popup is
                // shown and its alpha animated from 0 to 1, with a FlagSetLambda on the adapter
                // passed to animateAlpha.
                if (eventAdapter.isAnimating) {
                    eventAdapter.fadeOutCard(holder4);
                } else {
                    holder4.popupCardView.setVisibility(0);
                    EventCardAdapter.animateAlpha(holder4.popupCardView, 0.0f, 1.0f, new FlagSetLambda(eventAdapter));
                    holder4.popupCardView.setVisibility(0);
                    holder4.popupCardView.setEnabled(true);
                    // Saving is disabled and dimmed to 0.4 alpha when the current user is already
                    // in the event's savedList.
                    if (ListChecks.containsCurrentUser(event.savedList)) {
                        holder4.savePopupLayout.setEnabled(false);
                        holder4.savePopupIcon.setAlpha(0.4f);
                        holder4.savePopupTextView.setAlpha(0.4f);
                    } else {
                        holder4.savePopupLayout.setEnabled(true);
                        holder4.savePopupIcon.setAlpha(1.0f);
                        holder4.savePopupTextView.setAlpha(1.0f);
                    }
                    // The delete entry and its divider are shown only when the current user
                    // created the event.
                    if (CurrentUserCheck.isCurrentUser(event.creatorUid)) {
                        holder4.deletePopupLayout.setVisibility(0);
                        holder4.deletePopupDividerView.setVisibility(0);
                    } else {
                        holder4.deletePopupLayout.setVisibility(8);
                        holder4.deletePopupDividerView.setVisibility(8);
                    }
                }
                break;
        }
    }
}
