/*
 * Keeps the views of one user request card, each found by id once per holder. These are two
 * animation image views, the card and its background layout, the avatar, name and status icon, a
 * conversation-readiness text, a visibility indicator with its text, and a distance text.
 * getAcceptAnimationImageView returns the avatar animation field, giving callers a second name for
 * that same view.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

public final class UserRequestViewHolder extends RecyclerView.ViewHolder {
    /**
     * Found under the request_chat_animation id rather than an avatar id;
     * getAcceptAnimationImageView returns this same object, not a separate view.
     */
    public final ImageView avatarAnimationImageView;
    public final ImageView deleteAnimationImageView;
    public final CardView cardView;
    public final LinearLayout cardBackgroundLayout;
    public final ImageView avatarImageView;
    public final TextView nameTextView;
    public final View statusIconView;
    public final TextView readyToConversationTextView;
    public final View visibilityView;
    public final TextView visibilityTextView;
    public final TextView distanceTextView;

    public UserRequestViewHolder(View itemView) {
        super(itemView);

        View avatarAnimationImageViewView = itemView.findViewById(R.id.request_chat_animation_image_view);
        avatarAnimationImageView = (ImageView) avatarAnimationImageViewView;

        // A separate ImageView from the accept animation, so the two animations can be shown and
        // hidden independently.
        View deleteAnimationImageViewView = itemView.findViewById(R.id.request_delete_animation_image_view);
        deleteAnimationImageView = (ImageView) deleteAnimationImageViewView;

        View cardViewView = itemView.findViewById(R.id.user_request_card_view);
        cardView = (CardView) cardViewView;

        View cardBackgroundLayoutView = itemView.findViewById(R.id.user_request_card_background_linear_layout);
        cardBackgroundLayout = (LinearLayout) cardBackgroundLayoutView;

        View avatarImageViewView = itemView.findViewById(R.id.request_user_avatar_image_view);
        avatarImageView = (ImageView) avatarImageViewView;

        View nameTextViewView = itemView.findViewById(R.id.request_user_card_name_text_view);
        nameTextView = (TextView) nameTextViewView;

        // Kept as a plain View, like visibilityView, so the layout may use any view class for
        // these ids.
        View statusIconViewView = itemView.findViewById(R.id.request_user_card_status_icon);
        statusIconView = statusIconViewView;

        View readyToConversationTextViewView = itemView.findViewById(R.id.user_request_card_is_ready_to_conversation_text_view);
        readyToConversationTextView = (TextView) readyToConversationTextViewView;

        View visibilityViewView = itemView.findViewById(R.id.user_request_visibility_view);
        visibilityView = visibilityViewView;

        View visibilityTextViewView = itemView.findViewById(R.id.user_request_visibility_text_view);
        visibilityTextView = (TextView) visibilityTextViewView;

        View distanceTextViewView = itemView.findViewById(R.id.user_request_distance_text_view);
        distanceTextView = (TextView) distanceTextViewView;
    }

    /** The check shown while a right swipe arms acceptance is the avatar animation view. */
    public ImageView getAcceptAnimationImageView() {
        // Returns the stored field, so no lookup runs per call and every call yields the same
        // instance for this holder.
        return avatarAnimationImageView;
    }
}
