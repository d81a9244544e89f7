/*
 * Caches the views of a searched user's card: the MaterialCardView shell, a background
 * ConstraintLayout, avatar image and avatar text, name, a talkable status marker, ready-to-chat
 * label, visibility icon and text, and distance. Each field is resolved once by id in the
 * constructor, so binding a recycled card only sets values. A cast throws ClassCastException if an
 * element in the layout changes type, and an absent id leaves its field null.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

/**
 * View holder for a searched user's card.
 */
public final class UserSearchViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView userCard;
    public final ConstraintLayout background;
    public final ImageView avatarImage;
    public final TextView avatarText;
    public final TextView nameText;
    public final View talkableStatus;
    public final TextView readyToChatText;
    public final View visibilityView;
    public final TextView visibilityText;
    public final TextView distanceText;

    public UserSearchViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.user_search_card_view);
        this.userCard = (MaterialCardView)findViewById;

        findViewById = itemView.findViewById(R.id.user_search_background);
        this.background = (ConstraintLayout)findViewById;

        // The avatar is backed by two views under separate ids, an ImageView and a TextView.
        findViewById = itemView.findViewById(R.id.search_user_avatar_image_view);
        this.avatarImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.search_user_image_text_view);
        this.avatarText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.search_user_card_name_text_view);
        this.nameText = (TextView)findViewById;

        // talkableStatus and, further down, visibilityView are kept as plain Views, so they accept
        // any widget type in the layout.
        findViewById = itemView.findViewById(R.id.search_user_card_is_talkable_status);
        this.talkableStatus = findViewById;

        findViewById = itemView.findViewById(R.id.search_user_card_friend_status_view);

        findViewById = itemView.findViewById(R.id.user_search_card_is_ready_to_conversation_text_view);
        this.readyToChatText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.user_search_visibility_view);
        this.visibilityView = findViewById;

        findViewById = itemView.findViewById(R.id.user_search_visibility_text_view);
        this.visibilityText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.user_search_distance_text_view);
        this.distanceText = (TextView)findViewById;
    }
}
