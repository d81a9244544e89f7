/*
 * Binds a list of comments into comment cards. Each card shows the comment, its first reply inline
 * and, for the one expanded comment, a nested list of the other replies. onBindViewHolder reads
 * shared state on every bind: expandedCommentId picks the card whose nested list is filled through
 * bindReplies, eventCreatorUid picks the creator badge, and MapFragment.currentUser supplies the
 * friends list for the other badges. Listeners are rebuilt per bind and carry this adapter with
 * the bound entity and holder. onAttachedToRecyclerView records the host list.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.CurrentUserCheck;
import app.util.AvatarTextHelper;
import app.camera.ViewUtils;
import app.model2.CommentEntity;
import app.model2.UserProfile;
import app.util.CoroutineScopes;
import app.ui.ListDiffCallback;
import app.ui2.CommentsFragment;
import app.ui2.HobbyCallbacks;
import app.ui2.MapFragment;
import app.util.ListChecks;
import app.viewholder.CommentViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends RecyclerView.Adapter {

    /**
     * Uid of the comment whose nested replies are shown; each bind compares it with the comment's
     * uid, so changing it and rebinding moves the expansion to another card.
     */
    public String expandedCommentId = "";
    /**
     * Creator of the event being commented on; a comment whose creatorUid equals it gets the
     * gradient badge, and bindReplies passes it to each nested reply adapter as its currentUserId.
     */
    public String eventCreatorUid = "";
    /**
     * Top-level comments in display order; getItemCount and onBindViewHolder read it by position.
     */
    public List<CommentEntity> comments = new ArrayList<>();
    public final Context context;
    /**
     * Set in onAttachedToRecyclerView, so it stays null until the adapter is attached to a list.
     */
    public RecyclerView recyclerView;
    public final HobbyCallbacks onCommentAction;
    /** The same callbacks under the name the touch listener (MapTouchListener) reads. */
    public final HobbyCallbacks listener;

    public CommentAdapter(Context context, CommentsFragment onCommentAction) {
        // Construction throws if onCommentAction is null; context is not checked.
        Intrinsics.checkNotNullParameter(onCommentAction, "onCommentAction");
        this.context = context;
        this.onCommentAction = onCommentAction;
        this.listener = onCommentAction;
    }

    /**
     * Fills the card's nested list with every reply after the first, using a fresh CommentAdapter2
     * on each call. The list must hold at least one entry because index 0 is removed; with three
     * replies the nested list shows two. The new adapter is diffed from its starting list to the
     * replies and then notified, and it is scrolled to the top only if it has recorded a
     * RecyclerView.
     */
    public final void bindReplies(final CommentViewHolder viewHolder, List<CommentEntity> commentEntities) {
        // The first reply is already shown inline on the card, so the nested list starts after it.
        List<CommentEntity> replies = CollectionsKt.toMutableList(commentEntities);
        replies.remove(0);
        final CommentAdapter2 commentAdapter3 = new CommentAdapter2(context, onCommentAction);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        viewHolder.recyclerView.setAdapter(commentAdapter3);
        // A null item animator makes updates to the nested list appear without change animations.
        viewHolder.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        final String str = eventCreatorUid;
        Intrinsics.checkNotNullParameter(str, "eventCreatorUid");
        commentAdapter3.currentUserId = str;
        // The diff is computed before the list is swapped, because DiffUtil needs both the old and
        // the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(commentAdapter3.comments, replies));
        commentAdapter3.comments = replies;
        diffResult.dispatchUpdatesTo(commentAdapter3);
        RecyclerView recyclerView = commentAdapter3.recyclerView;

        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final int getItemCount() {
        return comments.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CommentEntity commentEntity = comments.get(i);

        // Glide loads the creator avatar URL or path into the avatar view, tied to that view's
        // lifecycle.
        RequestManager requestManager = Glide.with(holder.avatarImageView);
        String avatar = commentEntity.creatorAvatar;
        RequestBuilder<Drawable> request = requestManager.load(avatar);
        ImageView imageView = holder.avatarImageView;
        request.into(imageView);

        TextView textView = holder.timeTextView;
        Date now = new Date();
        Date date = commentEntity.time.toDate();
        Context ctx = context;
        // The text is computed against the current Date at bind time, so it only changes when the
        // card is rebound.
        String timeText = CoroutineScopes.formatRelativeTime(now, date, ctx);

        textView.setText(timeText);

        // Any reply shows the inline child row (0 is View.VISIBLE); with none it is hidden (8 is
        // View.GONE).
        if (commentEntity.replyCount != 0) {
            holder.childContainerLayout.setVisibility(0);
            List<CommentEntity> childComments = commentEntity.childComments;
            // When childComments is null the row is still made visible, but its child views are
            // left as they were.
            if (childComments != null) {
                // Only the first reply is drawn here; the others go to the nested list through
                // bindReplies.
                final CommentEntity entity = childComments.get(0);
                RequestBuilder<Drawable> childRequest = Glide.with(holder.avatarImageView).load(entity.creatorAvatar);
                ImageView imageView2 = holder.childAvatarImageView;
                childRequest.into(imageView2);
                holder.childTimeTextView.setText(CoroutineScopes.formatRelativeTime(new Date(), entity.time.toDate(), context));
                holder.childAvatarTextView.setText(AvatarTextHelper.avatarText(entity.creatorName));
                holder.childCreatorNameTextView.setText(entity.creatorName);
                holder.childContentTextView.setText(entity.content);
                // Badge order is event creator, then current user, then friend or stranger. With
                // no current user profile, the badge background is cleared.
                if (Intrinsics.areEqual(entity.creatorUid, eventCreatorUid)) {
                    View childFriendView = holder.childIsFriendView;
                    int background = R.drawable.user_circle_gradient;
                    childFriendView.setBackgroundResource(background);
                } else if (CurrentUserCheck.isCurrentUser(entity.creatorUid)) {
                    View childFriendView = holder.childIsFriendView;
                    int background = R.drawable.user_circle;
                    childFriendView.setBackgroundResource(background);
                } else {
                    UserProfile currentUser = MapFragment.currentUser;
                    if (currentUser != null) {
                        View childFriendView;
                        int background;
                        if (currentUser.friends.contains(entity.creatorUid)) {
                            childFriendView = holder.childIsFriendView;
                            background = R.drawable.handshake;
                        } else {
                            childFriendView = holder.childIsFriendView;
                            background = R.drawable.stranger_view;
                        }
                        childFriendView.setBackgroundResource(background);
                    } else {
                        // Resource id 0 removes the background, so no badge is shown.
                        holder.childIsFriendView.setBackgroundResource(0);
                    }
                }

                // A filled thumb means the current user is in likedBy and a grey one means they
                // are not; the dislike icon below follows the same rule.
                if (ListChecks.containsCurrentUser(entity.likedBy)) {
                    int likeBackground = R.drawable.thumbsup;
                    holder.childLikeView.setBackgroundResource(likeBackground);
                } else {
                    int likeBackground = R.drawable.thumbsup_grey;
                    holder.childLikeView.setBackgroundResource(likeBackground);
                }

                if (ListChecks.containsCurrentUser(entity.dislikedBy)) {
                    int dislikeBackground = R.drawable.thumbsdown;
                    holder.childDislikeView.setBackgroundResource(dislikeBackground);
                } else {
                    int dislikeBackground = R.drawable.thumbsdown_grey;
                    holder.childDislikeView.setBackgroundResource(dislikeBackground);
                }

                // Each count is the size of the likedBy or dislikedBy list.
                int size = entity.likedBy.size();
                holder.childLikeCountTextView.setText(String.valueOf(size));

                int dislikeSize = entity.dislikedBy.size();
                holder.childDislikeCountTextView.setText(String.valueOf(dislikeSize));

                // The listeners are created again on each bind, so they hold this reply and this
                // holder, not those of an earlier bind.
                holder.childLikeView.setOnClickListener(new ActionClickListener2(this, entity, holder, 0));

                holder.childDislikeView.setOnClickListener(new CommentClickListener(this, entity, holder, 1));

                holder.childReplyTextView.setOnClickListener(new ClickActionListener(0, this, entity));

            }

        } else {
            holder.childContainerLayout.setVisibility(8);
        }

        // The see-all row needs at least two replies, because one is already inline. With
        // replyCount 4 the label gets 3: the expanded card shows the hide text with the arrow
        // turned 180 degrees, and a collapsed card shows the view-all text with the arrow at 0.
        if (commentEntity.replyCount > 1) {
            holder.seeAllLinearLayout.setVisibility(0);
            if (Intrinsics.areEqual(expandedCommentId, commentEntity.uid)) {
                holder.recyclerView.setVisibility(0);
                TextView textView2 = holder.seeAllTextView;
                textView2.setText(context.getString((R.string.hide_replies), (Integer.valueOf(commentEntity.replyCount - 1))));
                float f = 180.0f;
                holder.seeAllArrowView.setRotation(f);
            } else {
                holder.recyclerView.setVisibility(8);
                TextView textView3 = holder.seeAllTextView;
                textView3.setText(context.getString((R.string.view_all_replies), (Integer.valueOf(commentEntity.replyCount - 1))));
                float rotation = 0.0f;
                holder.seeAllArrowView.setRotation(rotation);
            }
        } else {
            holder.seeAllLinearLayout.setVisibility(8);
        }

        // The avatar text comes from the creator name through AvatarTextHelper and is set next to
        // the avatar image.
        holder.avatarTextView.setText(AvatarTextHelper.avatarText(commentEntity.creatorName));


        holder.creatorNameTextView.setText(commentEntity.creatorName);

        holder.contentTextView.setText(commentEntity.content);

        // The top-level author badge uses the same order as the reply row: event creator, then
        // current user, then friend or stranger from MapFragment.currentUser.
        if (Intrinsics.areEqual(commentEntity.creatorUid, eventCreatorUid)) {
            View friendView = holder.isFriendView;
            int background = R.drawable.user_circle_gradient;
            friendView.setBackgroundResource(background);
        } else if (CurrentUserCheck.isCurrentUser(commentEntity.creatorUid)) {
            View friendView = holder.isFriendView;
            int background = R.drawable.user_circle;
            friendView.setBackgroundResource(background);

        } else {
            final UserProfile userProfile = MapFragment.currentUser;
            if (userProfile != null) {
                View friendView = userProfile.friends.contains(commentEntity.creatorUid) ? holder.isFriendView : holder.isFriendView;
                int background = userProfile.friends.contains(commentEntity.creatorUid) ? R.drawable.handshake : R.drawable.stranger_view;
                friendView.setBackgroundResource(background);
            } else {
                holder.isFriendView.setBackgroundResource(0);
            }
        }


        if (ListChecks.containsCurrentUser(commentEntity.likedBy)) {
            holder.likeView.setBackgroundResource(R.drawable.thumbsup);
        } else {
            holder.likeView.setBackgroundResource(R.drawable.thumbsup_grey);
        }

        if (ListChecks.containsCurrentUser(commentEntity.dislikedBy)) {
            holder.dislikeView.setBackgroundResource(R.drawable.thumbsdown);
        } else {
            holder.dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
        }

        holder.likeCountTextView.setText(String.valueOf(commentEntity.likedBy.size()));

        holder.dislikeCountTextView.setText(String.valueOf(commentEntity.dislikedBy.size()));

        // The nested list is hidden unless the comment has more than one reply and is the expanded
        // one, which matches the branch above.
        if (commentEntity.replyCount <= 1 || !Intrinsics.areEqual(expandedCommentId, commentEntity.uid)) {
            holder.recyclerView.setVisibility(8);
        }

        holder.likeView.setOnClickListener(new CommentLikeListener(this, commentEntity, holder, 0));

        holder.dislikeView.setOnClickListener(new CommentDislikeListener(this, commentEntity, holder, 0));

        holder.replyTextView.setOnClickListener(new ClickActionListener(0, this, commentEntity));

        // The see-all listener gets this comment and holder so that its click acts on the right
        // card.
        holder.seeAllLinearLayout.setOnClickListener(new CardActionClickListener(this, commentEntity, holder, 0));
        // For the expanded comment with loaded replies, the toggle row is hidden and the nested
        // list is filled. An expanded comment whose childComments is still null keeps only the
        // toggle row.
        if (Intrinsics.areEqual(expandedCommentId, commentEntity.uid) && commentEntity.childComments != null) {
            holder.seeAllLinearLayout.setVisibility(8);
            bindReplies(holder, commentEntity.childComments);
        }

        // The touch listener gets this adapter and reads its listener field.
        holder.containerLayout.setOnTouchListener(new MapTouchListener(0, this));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int view) {
        // Each card is inflated from the comment_card layout; the view type argument is not used.
        return new CommentViewHolder(ViewUtils.inflateView(viewGroup, "parent", (int) R.layout.comment_card, viewGroup, false, "from(parent.context).inf\u2026ment_card, parent, false)"));

    }
}
