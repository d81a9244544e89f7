/*
 * Caches the views of a user card in specific user search results: a delete animation image, the
 * MaterialCardView shell, avatar, online marker, name, ready-to-chat label, visibility icon and
 * text, and distance. Each is found by id once when the holder is created, so an adapter filling
 * many result cards only sets values on these fields. The casts throw ClassCastException if the
 * layout changes an element's type, and a missing id leaves its field null.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

/**
 * View holder for a user's card in specific user search results.
 */
public final class SpecificUserResultViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteAnimationImage;
    public final MaterialCardView userCard;
    public final ImageView avatarImage;
    public final View onlineStatusView;
    public final TextView nameText;
    public final TextView readyToChatText;
    public final View visibilityView;
    public final TextView visibilityText;
    public final TextView distanceText;

    public SpecificUserResultViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.specific_user_result_delete_animation_image_view);
        this.deleteAnimationImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_card_view);
        this.userCard = (MaterialCardView)findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_avatar_image_view);
        this.avatarImage = (ImageView)findViewById;

        // The online marker and the visibility view stay uncast Views. Callers get only generic
        // View operations on them, such as visibility or background, unless they cast themselves.
        findViewById = itemView.findViewById(R.id.specific_user_result_card_online_status);
        this.onlineStatusView = findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_card_name_text_view);
        this.nameText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_card_is_ready_to_conversation_text_view);
        this.readyToChatText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_visibility_view);
        this.visibilityView = findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_visibility_text_view);
        this.visibilityText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.specific_user_result_distance_text_view);
        this.distanceText = (TextView)findViewById;
    }
}
