/*
 * Resolves the child views of a comment row once, at construction, and holds them in final fields
 * for the adapter to bind. Each id is looked up in the row's root, checked for null through the
 * Kotlin runtime, then cast to the field's declared type. An id absent from the layout, or a view
 * of the wrong class, throws here instead of while binding. Each reaction has its own view and a
 * separate count text.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Found by id rather than taken from itemView, so it may be a child of the root instead of the
     * root itself.
     */
    public final LinearLayout containerLayout;
    public final TextView contentTextView;
    /**
     * Avatar text and avatar image are separate views under separate ids. Both must exist in the
     * layout, or the constructor throws.
     */
    public final TextView avatarTextView;
    public final ImageView avatarImageView;
    public final TextView creatorNameTextView;
    /**
     * Kept as a plain View with no cast, so the layout may place any view class under this id;
     * likeView and dislikeView are the same.
     */
    public final View friendView;
    public final TextView timeTextView;
    public final View likeView;
    /**
     * The counts are TextViews distinct from likeView and dislikeView, so a number can be
     * rewritten without touching the reaction view.
     */
    public final TextView likeCountTextView;
    public final View dislikeView;
    public final TextView dislikeCountTextView;
    public final TextView replyTextView;

    public CommentsCardViewHolder(View itemView) {
        super(itemView);
        // The lookups are independent and could run in any order. What matters is that each final
        // field is assigned exactly once, which Java checks at compile time.
        View found = itemView.findViewById(R.id.comments_card_container_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_container_linear_layout)");
        this.containerLayout = (LinearLayout)found;
        found = itemView.findViewById(R.id.comments_card_content_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026s_card_content_text_view)");
        this.contentTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_avatar_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ts_card_avatar_text_view)");
        this.avatarTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026s_card_avatar_image_view)");
        this.avatarImageView = (ImageView)found;
        found = itemView.findViewById(R.id.comments_card_creator_name_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026d_creator_name_text_view)");
        this.creatorNameTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_is_friend_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ents_card_is_friend_view)");
        this.friendView = found;
        found = itemView.findViewById(R.id.comments_card_time_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ents_card_time_text_view)");
        this.timeTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_like_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.comments_card_like_view)");
        this.likeView = found;
        found = itemView.findViewById(R.id.comments_card_like_count_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ard_like_count_text_view)");
        this.likeCountTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_dislike_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026mments_card_dislike_view)");
        this.dislikeView = found;
        found = itemView.findViewById(R.id.comments_card_dislike_count_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_dislike_count_text_view)");
        this.dislikeCountTextView = (TextView)found;
        found = itemView.findViewById(R.id.comments_card_reply_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026nts_card_reply_text_view)");
        this.replyTextView = (TextView)found;
    }
}
