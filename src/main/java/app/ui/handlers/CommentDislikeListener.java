/*
 * Click handler for two kinds of list row, chosen by the type given at construction. Type 0 sends
 * a comment dislike through the comment adapter's callback and then redraws the thumbs icons from
 * the comment's lists. Any other type passes a notification's type to the notification adapter's
 * listener, animates the row's top bar and reapplies the FRIENDS filter. Owner, item and holder
 * are stored untyped, so each branch casts them, and a mismatch with the type throws
 * ClassCastException on click.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.events.EventsFilter;
import app.model2.CommentEntity;
import app.model2.NotificationEntity;
import app.util.ListChecks;
import app.viewholder.CommentViewHolder;
import app.viewholder.NotificationItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDislikeListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    /**
     * Type 0 needs a CommentAdapter, CommentEntity and CommentViewHolder; every other value needs
     * a NotificationAdapter2, NotificationEntity and NotificationItemViewHolder.
     */
    public CommentDislikeListener(RecyclerView.Adapter owner, Object item, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommentAdapter commentAdapter = (CommentAdapter) this.owner;
                CommentEntity commentEntity = (CommentEntity) this.item;
                CommentViewHolder commentViewHolder = (CommentViewHolder) this.holder;
                // Each check throws if the cast value is null, so a listener built with a null
                // field fails on its first click.
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentEntity, "$comment");
                Intrinsics.checkNotNullParameter(commentViewHolder, "$holder");
                commentAdapter.onCommentAction.dislikeComment(commentEntity);
                // This is read after dislikeComment returns, so any change that call makes to
                // dislikedBy is what the icon shows.
                if (ListChecks.containsCurrentUser(commentEntity.dislikedBy)) {
                    commentViewHolder.dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
                } else {
                    commentViewHolder.dislikeView.setBackgroundResource(R.drawable.thumbsdown);
                }
                if (ListChecks.containsCurrentUser(commentEntity.likedBy)) {
                    commentViewHolder.likeView.setBackgroundResource(R.drawable.thumbsup_grey);
                    break;
                }
                break;
            default:
                NotificationAdapter2 notificationAdapter2 = (NotificationAdapter2) this.owner;
                NotificationEntity notificationEntity = (NotificationEntity) this.item;
                NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(notificationEntity, "$notification");
                Intrinsics.checkNotNullParameter(notificationItemViewHolder, "$holder");
                // Both listener calls finish before the top bar animates and before the FRIENDS
                // filter is applied to the adapter's notifications.
                notificationAdapter2.listener.handleNotificationType(notificationEntity.notificationType);
                notificationAdapter2.listener.onListUpdated();
                NotificationAdapter2.animateTopBar(notificationItemViewHolder.topBarLayout);
                NotificationAdapter2.applyFilter(notificationAdapter2.notifications, EventsFilter.FRIENDS, new FriendsDateLambda(notificationAdapter2));
                break;
        }
    }
}
