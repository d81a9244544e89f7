/*
 * Keeps direct references to every view a binder fills in one comment row. These cover the
 * top-level comment, one embedded child reply with a parallel set of views, a nested RecyclerView
 * and a see-all row. The constructor finds each id under itemView with findViewById and casts the
 * result to the field's declared type. If the layout has a view of a different class, construction
 * fails with ClassCastException; if an id is missing, that field is left null. Because
 * RecyclerView reuses holders, these lookups run only when a holder is created, not on each bind.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * Every field is public and final, so binding code reads the views directly and each reference
 * stays fixed for the holder's lifetime, even as the row is rebound to different comments.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout containerLayout;
    public final TextView contentTextView;
    public final TextView avatarTextView;
    public final ImageView avatarImageView;
    public final TextView creatorNameTextView;
    public final View isFriendView;
    public final TextView timeTextView;
    /**
     * Like isFriendView and dislikeView, this is kept as a plain View with no cast, so the layout
     * may use any view class for this id and only View methods such as visibility and click
     * listeners are reachable through it.
     */
    public final View likeView;
    public final TextView likeCountTextView;
    public final View dislikeView;
    public final TextView dislikeCountTextView;
    public final TextView replyTextView;
    /**
     * Each field from here through childReplyTextView mirrors a top-level field under a child id,
     * so the same binding steps can be applied to the parent comment and to one reply.
     */
    public final LinearLayout childContainerLayout;
    public final TextView childContentTextView;
    public final TextView childAvatarTextView;
    public final ImageView childAvatarImageView;
    public final TextView childCreatorNameTextView;
    public final View childIsFriendView;
    public final TextView childTimeTextView;
    public final View childLikeView;
    public final TextView childLikeCountTextView;
    public final View childDislikeView;
    public final TextView childDislikeCountTextView;
    public final TextView childReplyTextView;
    /**
     * A list nested inside the row; this holder only finds it and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView recyclerView;
    public final TextView seeAllTextView;
    public final View seeAllArrowView;
    public final LinearLayout seeAllLinearLayout;

    public CommentViewHolder(View itemView) {
        // super(itemView) must run first: it stores the row as the holder's itemView, which
        // RecyclerView uses to attach, measure and recycle it.
        super(itemView);

        View containerLayoutView = itemView.findViewById(R.id.comments_card_container_linear_layout);
        containerLayout = (LinearLayout) containerLayoutView;

        View contentTextViewView = itemView.findViewById(R.id.comments_card_content_text_view);
        contentTextView = (TextView) contentTextViewView;

        View avatarTextViewView = itemView.findViewById(R.id.comments_card_avatar_text_view);
        avatarTextView = (TextView) avatarTextViewView;

        View avatarImageViewView = itemView.findViewById(R.id.comments_card_avatar_image_view);
        avatarImageView = (ImageView) avatarImageViewView;

        View creatorNameTextViewView = itemView.findViewById(R.id.comments_card_creator_name_text_view);
        creatorNameTextView = (TextView) creatorNameTextViewView;

        View isFriendViewView = itemView.findViewById(R.id.comments_card_is_friend_view);
        isFriendView = isFriendViewView;

        View timeTextViewView = itemView.findViewById(R.id.comments_card_time_text_view);
        timeTextView = (TextView) timeTextViewView;

        View likeViewView = itemView.findViewById(R.id.comments_card_like_view);
        likeView = likeViewView;

        View likeCountTextViewView = itemView.findViewById(R.id.comments_card_like_count_text_view);
        likeCountTextView = (TextView) likeCountTextViewView;

        View dislikeViewView = itemView.findViewById(R.id.comments_card_dislike_view);
        dislikeView = dislikeViewView;

        View dislikeCountTextViewView = itemView.findViewById(R.id.comments_card_dislike_count_text_view);
        dislikeCountTextView = (TextView) dislikeCountTextViewView;

        View replyTextViewView = itemView.findViewById(R.id.comments_card_reply_text_view);
        replyTextView = (TextView) replyTextViewView;

        // This id and the nested list's id use the comment_card_ prefix instead of comments_card_,
        // so both spellings must be matched exactly against the layout when renaming.
        View childContainerLayoutView = itemView.findViewById(R.id.comment_card_child_container_linear_layout);
        childContainerLayout = (LinearLayout) childContainerLayoutView;

        View childContentTextViewView = itemView.findViewById(R.id.comments_card_child_content_text_view);
        childContentTextView = (TextView) childContentTextViewView;

        View childAvatarTextViewView = itemView.findViewById(R.id.comments_card_child_avatar_text_view);
        childAvatarTextView = (TextView) childAvatarTextViewView;

        View childAvatarImageViewView = itemView.findViewById(R.id.comments_card_child_avatar_image_view);
        childAvatarImageView = (ImageView) childAvatarImageViewView;

        View childCreatorNameTextViewView = itemView.findViewById(R.id.comments_card_child_creator_name_text_view);
        childCreatorNameTextView = (TextView) childCreatorNameTextViewView;

        View childIsFriendViewView = itemView.findViewById(R.id.comments_card_child_is_friend_view);
        childIsFriendView = childIsFriendViewView;

        View childTimeView = itemView.findViewById(R.id.comments_card_child_time_text_view);
        childTimeTextView = (TextView) childTimeView;

        View childLikeViewView = itemView.findViewById(R.id.comments_card_child_like_view);
        childLikeView = childLikeViewView;

        View childLikeCountTextViewView = itemView.findViewById(R.id.comments_card_child_like_count_text_view);
        childLikeCountTextView = (TextView) childLikeCountTextViewView;

        View childDislikeViewView = itemView.findViewById(R.id.comments_card_child_dislike_view);
        childDislikeView = childDislikeViewView;

        View childDislikeCountTextViewView = itemView.findViewById(R.id.comments_card_child_dislike_count_text_view);
        childDislikeCountTextView = (TextView) childDislikeCountTextViewView;

        View childReplyTextViewView = itemView.findViewById(R.id.comments_card_child_reply_text_view);
        childReplyTextView = (TextView) childReplyTextViewView;

        View recyclerViewView = itemView.findViewById(R.id.comment_card_recycler_view);
        recyclerView = (RecyclerView) recyclerViewView;

        View seeAllTextViewView = itemView.findViewById(R.id.comments_card_see_all_text_view);
        seeAllTextView = (TextView) seeAllTextViewView;

        View seeAllArrowViewView = itemView.findViewById(R.id.comments_card_see_all_arrow_view);
        seeAllArrowView = seeAllArrowViewView;

        View seeAllLinearLayoutView = itemView.findViewById(R.id.comments_card_see_all_linear_layout);
        seeAllLinearLayout = (LinearLayout) seeAllLinearLayoutView;
    }
}
