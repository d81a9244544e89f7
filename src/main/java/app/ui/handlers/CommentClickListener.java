/*
 * Click handler for comment reactions and event dismissal, with type choosing how adapter, first
 * and second are cast. Type 0 likes a comment in CommentAdapter2 and redraws its like icon. Type 1
 * dislikes a child comment in CommentAdapter and redraws its dislike icon. Any other type fades
 * out an event card in EventCardAdapter and then reports the event as dismissed. The icons are
 * chosen from the entity's likedBy and dislikedBy lists after the callback returns, so they show
 * whatever those lists hold at that moment.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.model2.CommentEntity;
import app.model2.Event;
import app.util.ListChecks;
import app.viewholder.CommentViewHolder;
import app.viewholder.CommentsCardViewHolder;
import app.viewholder.EventCardViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; first and second must match the casts that branch makes, or
     * the click fails with a ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;

    public CommentClickListener(RecyclerView.Adapter adapter, Object first, Object second, int type) {
        this.type = type;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View likeView;
        int drawable;
        switch (type) {
            case 0:
                CommentAdapter2 commentAdapter2 = (CommentAdapter2) adapter;
                CommentEntity commentEntity = (CommentEntity) first;
                CommentsCardViewHolder commentsCardViewHolder = (CommentsCardViewHolder) second;
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(commentEntity, "$comment");
                Intrinsics.checkNotNullParameter(commentsCardViewHolder, "$holder");
                commentAdapter2.onCommentAction.onCommentLiked(commentEntity);
                if (ListChecks.containsCurrentUser(commentEntity.likedBy)) {
                    likeView = commentsCardViewHolder.likeView;
                    drawable = R.drawable.thumbsup_grey;
                } else {
                    likeView = commentsCardViewHolder.likeView;
                    drawable = R.drawable.thumbsup;
                }
                likeView.setBackgroundResource(drawable);
                // Only the disliked case touches the dislike icon; when the current user is not in
                // dislikedBy, the icon keeps its current background.
                if (ListChecks.containsCurrentUser(commentEntity.dislikedBy)) {
                    commentsCardViewHolder.dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
                    break;
                }
                break;
            case 1:
                CommentAdapter commentAdapter = (CommentAdapter) adapter;
                CommentEntity childComment = (CommentEntity) first;
                CommentViewHolder commentViewHolder = (CommentViewHolder) second;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(childComment, "$childComment");
                Intrinsics.checkNotNullParameter(commentViewHolder, "$holder");
                commentAdapter.onCommentAction.onCommentDisliked(childComment);
                // The grey thumbs-down means the current user is now in dislikedBy; otherwise the
                // plain one is shown.
                commentViewHolder.dislikeView.setBackgroundResource(ListChecks.containsCurrentUser(childComment.dislikedBy) ? R.drawable.thumbsdown_grey : R.drawable.thumbsdown);
                break;
            default:
                EventCardAdapter eventCardAdapter = (EventCardAdapter) adapter;
                EventCardViewHolder eventCardViewHolder = (EventCardViewHolder) first;
                Event event = (Event) second;
                Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventCardViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(event, "$event");
                eventCardAdapter.fadeOutCard(eventCardViewHolder);
                eventCardAdapter.onEventCardClick.onEventDismissed(event);
                break;
        }
    }
}
