/*
 * Backs a RecyclerView of comment cards from the comments list. getItemCount reports the list's
 * size, onCreateViewHolder inflates child_comment_card into a CommentsCardViewHolder, and
 * onBindViewHolder fills one card from the CommentEntity at that position. The badge behind the
 * avatar comes from currentUserId, then CurrentUserCheck, then the friends of the user held in
 * MapFragment.currentUser. The thumbs icons come from whether the current user is in likedBy or
 * dislikedBy. Each bind hands the adapter and the comment to fresh click and touch listeners,
 * which can reach context, onCommentAction and recyclerView through the adapter's public fields.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.CurrentUserCheck;
import app.model2.CommentEntity;
import app.model2.UserProfile;
import app.util.ListChecks;
import app.util.AvatarTextHelper;
import app.ui2.HobbyCallbacks;
import app.ui2.MapFragment;
import app.util.CoroutineScopes;
import app.viewholder.CommentsCardViewHolder;
import app.camera.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public final HobbyCallbacks onCommentAction;
    /**
     * Compared by equality with each comment's creatorUid to pick the gradient badge; nothing in
     * this class changes it after construction.
     */
    public String currentUserId;
    /**
     * Null until onAttachedToRecyclerView stores the RecyclerView this adapter is attached to.
     */
    public RecyclerView recyclerView;
    /**
     * Read by position in onBindViewHolder, so a bound position must lie in 0..size-1;
     * getItemCount returns this list's size, which keeps the two in step.
     */
    public List<CommentEntity> comments;

    public CommentAdapter2(Context context, HobbyCallbacks onCommentAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onCommentAction, "onCommentAction");
        this.context = context;
        this.onCommentAction = onCommentAction;
        this.comments = new ArrayList();
        this.currentUserId = "";
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView =
            ViewUtils.inflateView(parent, "parent", R.layout.child_comment_card, parent, false, "from(parent.context).inf…ment_card, parent, false)");
        return new CommentsCardViewHolder(inflatedView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a holder of another type fails with
        // ClassCastException; onCreateViewHolder here only ever creates CommentsCardViewHolder.
        CommentsCardViewHolder commentHolder = (CommentsCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(commentHolder, "holder");
        CommentEntity comment = this.comments.get(position);

        // Glide.with(view) ties the load to that view, and into() on a recycled holder replaces
        // any load still pending for its previous comment.
        Glide.with(commentHolder.avatarImageView).load(comment.creatorAvatar).into(commentHolder.avatarImageView);
        // Relative time is computed between now and comment.time when the card is bound, so the
        // text only refreshes when the card is rebound.
        commentHolder.timeTextView.setText(CoroutineScopes.formatRelativeTime(new Date(), comment.time.toDate(), this.context));
        commentHolder.avatarTextView.setText(AvatarTextHelper.initials(comment.creatorName));
        commentHolder.creatorNameTextView.setText(comment.creatorName);
        commentHolder.contentTextView.setText(comment.content);

        // The branches are checked in order. A creator equal to currentUserId gets the gradient
        // badge even if CurrentUserCheck or the friends list would also match.
        if (Intrinsics.areEqual(comment.creatorUid, this.currentUserId)) {

            commentHolder.friendView.setBackgroundResource(R.drawable.user_circle_gradient);

        } else if (CurrentUserCheck.isCurrentUser(comment.creatorUid)) {

            commentHolder.friendView.setBackgroundResource(R.drawable.user_circle);

        } else {
            UserProfile currentUser2 = MapFragment.currentUser;
            // With no current user loaded, this branch clears the background.
            if (currentUser2 != null) {
                // Membership is tested with the creator's uid against the loaded user's friends
                // collection.
                boolean isFriend = currentUser2.friends.contains(comment.creatorUid);

                View friendView = commentHolder.friendView;
                if (isFriend) {
                    friendView.setBackgroundResource(R.drawable.handshake);
                } else {
                    friendView.setBackgroundResource(R.drawable.stranger_view);
                }
            } else {
                commentHolder.friendView.setBackgroundResource(0);
            }
        }

        View likeView;
        // Highlight state comes from ListChecks.containsCurrentUser. The counts below come from the list sizes.
        boolean containsInLikedBy = ListChecks.containsCurrentUser(comment.likedBy);
        likeView = commentHolder.likeView;
        if (containsInLikedBy) {
            likeView.setBackgroundResource(R.drawable.thumbsup);
        } else {
            likeView.setBackgroundResource(R.drawable.thumbsup_grey);
        }

        View dislikeView;
        boolean isDisliked = ListChecks.containsCurrentUser(comment.dislikedBy);
        dislikeView = commentHolder.dislikeView;
        if (isDisliked) {
            dislikeView.setBackgroundResource(R.drawable.thumbsdown);
        } else {
            dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
        }

        // Counts are the raw list sizes, so a uid listed twice counts twice and an empty list
        // shows 0.
        commentHolder.likeCountTextView.setText(String.valueOf(comment.likedBy.size()));
        commentHolder.dislikeCountTextView.setText(String.valueOf(comment.dislikedBy.size()));

        // setOnClickListener replaces any listener left from the holder's previous item, so a
        // recycled card acts on the comment it now shows.
        commentHolder.likeView.setOnClickListener(new CommentClickListener(this, comment, commentHolder, 0));
        commentHolder.dislikeView.setOnClickListener(new ActionClickListener6(this, comment, commentHolder, 0));
        commentHolder.replyTextView.setOnClickListener(new MultiActionClickListener2(0, this, comment));
        commentHolder.containerLayout.setOnTouchListener(new TouchHandler(0, this));
    }

}
