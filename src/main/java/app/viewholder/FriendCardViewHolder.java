/*
 * Finds the views of a friend card once at construction: two animation images, the card, the
 * avatar with a text view beside it, the name, a status icon, readiness and visibility texts and a
 * distance. Each lookup is null-checked and cast to the field's type, so the layout must hold
 * every id with a matching widget, or building the holder fails.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class FriendCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * The pin and delete animation images are separate ImageViews, so each animation can be shown
     * without touching the other.
     */
    public final ImageView pinAnimationImageView;
    public final ImageView deleteAnimationImageView;
    public final CardView friendCard;
    public final ImageView avatarImageView;
    /**
     * The avatar has both an ImageView and a TextView, so either an image or text can fill that
     * spot.
     */
    public final TextView imageTextView;
    public final TextView cardNameTextView;
    /**
     * The status icon is a plain View and accepts any widget class, since it is not cast.
     */
    public final View statusIcon;
    public final TextView readyToConversationTextView;
    /**
     * Visibility has a plain View and a separate TextView, so the indicator and its wording can be
     * set independently.
     */
    public final View visibilityView;
    public final TextView visibilityTextView;
    public final TextView distanceTextView;

    /**
     * Takes the inflated friend item; each lookup searches only its subtree.
     */
    public FriendCardViewHolder(View itemView) {
        super(itemView);

        View pinAnimationImageViewItem = itemView.findViewById(R.id.friend_pin_animation_image_view);
        // Throws if the id is missing; the string only labels that error.
        Intrinsics.checkNotNullExpressionValue(pinAnimationImageViewItem, "itemView.findViewById(R.\u2026pin_animation_image_view)");
        this.pinAnimationImageView = (ImageView) pinAnimationImageViewItem;

        View deleteAnimationImageViewItem = itemView.findViewById(R.id.friend_delete_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(deleteAnimationImageViewItem, "itemView.findViewById(R.\u2026ete_animation_image_view)");
        this.deleteAnimationImageView = (ImageView) deleteAnimationImageViewItem;

        View friendCardItem = itemView.findViewById(R.id.user_friend_card_view);
        Intrinsics.checkNotNullExpressionValue(friendCardItem, "itemView.findViewById(R.id.user_friend_card_view)");
        // Throws ClassCastException if the view under this id is not a CardView.
        this.friendCard = (CardView) friendCardItem;

        View avatarImageViewItem = itemView.findViewById(R.id.friend_user_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(avatarImageViewItem, "itemView.findViewById(R.\u2026d_user_avatar_image_view)");
        this.avatarImageView = (ImageView) avatarImageViewItem;

        View imageTextViewItem = itemView.findViewById(R.id.friend_user_image_text_view);
        Intrinsics.checkNotNullExpressionValue(imageTextViewItem, "itemView.findViewById(R.\u2026end_user_image_text_view)");
        this.imageTextView = (TextView) imageTextViewItem;

        View cardNameTextViewItem = itemView.findViewById(R.id.friend_user_card_name_text_view);
        Intrinsics.checkNotNullExpressionValue(cardNameTextViewItem, "itemView.findViewById(R.\u2026user_card_name_text_view)");
        this.cardNameTextView = (TextView) cardNameTextViewItem;

        View statusIconItem = itemView.findViewById(R.id.friend_card_status_icon);
        Intrinsics.checkNotNullExpressionValue(statusIconItem, "itemView.findViewById(R.\u2026.friend_card_status_icon)");
        this.statusIcon = statusIconItem;

        View readyToConversationTextViewItem = itemView.findViewById(R.id.user_friend_card_is_ready_to_conversation_text_view);
        Intrinsics.checkNotNullExpressionValue(readyToConversationTextViewItem, "itemView.findViewById(R.\u2026o_conversation_text_view)");
        this.readyToConversationTextView = (TextView) readyToConversationTextViewItem;

        View visibilityViewItem = itemView.findViewById(R.id.user_friend_visibility_view);
        Intrinsics.checkNotNullExpressionValue(visibilityViewItem, "itemView.findViewById(R.\u2026r_friend_visibility_view)");
        this.visibilityView = visibilityViewItem;

        View visibilityTextViewItem = itemView.findViewById(R.id.user_friend_visibility_text_view);
        Intrinsics.checkNotNullExpressionValue(visibilityTextViewItem, "itemView.findViewById(R.\u2026end_visibility_text_view)");
        this.visibilityTextView = (TextView) visibilityTextViewItem;

        View distanceTextViewItem = itemView.findViewById(R.id.user_friend_distance_text_view);
        Intrinsics.checkNotNullExpressionValue(distanceTextViewItem, "itemView.findViewById(R.\u2026riend_distance_text_view)");
        // Last lookup; when it succeeds, every field has been assigned.
        this.distanceTextView = (TextView) distanceTextViewItem;
    }
}
