/*
 * Caches the views of a friend card and exposes several of them under two sets of field names. The
 * first nine fields are filled by id lookups. The last five copy references from those, so root,
 * avatar, statusText, statusIndicator and visibilityIcon point at the same objects as cardView,
 * avatarImage, readyToChatText, statusIcon and visibilityView. Changing text or visibility through
 * either name affects one on-screen view.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for each friend card.
 */
public final class UserFriendViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView avatarImage;
    public final TextView imageText;
    public final TextView nameText;
    public final View statusIcon;
    public final TextView readyToChatText;
    public final View visibilityView;
    public final TextView visibilityText;
    public final TextView distanceText;
    // The same views under the names the friends adapter binds them by.
    public final CardView root;
    public final ImageView avatar;
    public final TextView statusText;
    public final View statusIndicator, visibilityIcon;

    public UserFriendViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.user_friend_card_view);
        this.cardView = (CardView)findViewById;

        findViewById = itemView.findViewById(R.id.friend_user_avatar_image_view);
        this.avatarImage = (ImageView)findViewById;

        // The avatar area has both an ImageView and a TextView, found under separate ids; only the
        // ImageView has an alias below.
        findViewById = itemView.findViewById(R.id.friend_user_image_text_view);
        this.imageText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.friend_user_card_name_text_view);
        this.nameText = (TextView)findViewById;

        // statusIcon and visibilityView are kept uncast, so any View subclass is accepted under
        // these ids.
        findViewById = itemView.findViewById(R.id.friend_card_status_icon);
        this.statusIcon = findViewById;

        findViewById = itemView.findViewById(R.id.user_friend_card_is_ready_to_conversation_text_view);
        this.readyToChatText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.user_friend_visibility_view);
        this.visibilityView = findViewById;

        findViewById = itemView.findViewById(R.id.user_friend_visibility_text_view);
        this.visibilityText = (TextView)findViewById;

        findViewById = itemView.findViewById(R.id.user_friend_distance_text_view);
        this.distanceText = (TextView)findViewById;
        // The aliases are assigned only after all the lookups, because Java rejects reading a
        // blank final field such as cardView before it is assigned. Moving these lines up would
        // not compile.
        this.root = cardView;
        this.avatar = avatarImage;
        this.statusText = readyToChatText;
        this.statusIndicator = statusIcon;
        this.visibilityIcon = visibilityView;
    }
}
