/*
 * Resolves the child views of a small person card once, in the constructor, and exposes each
 * through two final fields. One set is named after the layout ids and the other is a set of
 * aliases. Each lookup is null-checked through the Kotlin runtime and cast to the field type, so
 * an absent id or a wrong view class throws while the holder is built. The aliases are plain
 * reference copies, so either name reaches the same view object.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleSmallCardViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView avatarImageView;
    public final TextView avatarTextView;
    /**
     * This field, friendView, sexView, chatView and likeView carry no cast, so the layout may use
     * any view class for them.
     */
    public final View talkableStatusView;
    public final View friendView;
    public final TextView nameTextView;
    public final TextView statusTextView;
    public final View sexView;
    public final TextView yearsCountTextView;
    public final TextView yearsTextView;
    public final ImageView zodiacImageView;
    public final View chatView;
    public final View likeView;
    // The same views under the names the friends list binds them by.
    public final CardView card;
    public final ImageView avatar, zodiacIcon;
    public final View relationIcon, onlineStatus, genderIcon, likeButton, actionButton;
    public final TextView nameText, statusText, ageText, ageEndingText;

    public PeopleSmallCardViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.people_small_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.people_small_card_view)");
        this.cardView = (CardView)found;
        found = itemView.findViewById(R.id.people_small_card_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026l_card_avatar_image_view)");
        this.avatarImageView = (ImageView)found;
        found = itemView.findViewById(R.id.people_small_card_avatar_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ll_card_avatar_text_view)");
        this.avatarTextView = (TextView)found;
        found = itemView.findViewById(R.id.people_small_card_is_talkable_status);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_card_is_talkable_status)");
        this.talkableStatusView = found;
        found = itemView.findViewById(R.id.people_small_card_is_friend_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026mall_card_is_friend_view)");
        this.friendView = found;
        found = itemView.findViewById(R.id.people_small_card_name);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.people_small_card_name)");
        this.nameTextView = (TextView)found;
        found = itemView.findViewById(R.id.people_small_card_status_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ll_card_status_text_view)");
        this.statusTextView = (TextView)found;
        found = itemView.findViewById(R.id.people_small_card_sex);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.people_small_card_sex)");
        this.sexView = found;
        found = itemView.findViewById(R.id.people_small_card_years_count);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026e_small_card_years_count)");
        this.yearsCountTextView = (TextView)found;
        found = itemView.findViewById(R.id.people_small_card_years_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026all_card_years_text_view)");
        this.yearsTextView = (TextView)found;
        found = itemView.findViewById(R.id.people_small_card_zodiac);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026people_small_card_zodiac)");
        this.zodiacImageView = (ImageView)found;
        found = itemView.findViewById(R.id.people_small_card_chat);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.people_small_card_chat)");
        this.chatView = found;
        found = itemView.findViewById(R.id.people_small_card_like);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.people_small_card_like)");
        this.likeView = found;
        // These copies must come after the lookups, because each alias reads a field set above and
        // Java rejects reading a blank final field before it is definitely assigned.
        this.card = cardView;
        this.avatar = avatarImageView;
        this.zodiacIcon = zodiacImageView;
        this.relationIcon = friendView;
        this.onlineStatus = talkableStatusView;
        this.genderIcon = sexView;
        this.likeButton = likeView;
        // The action button is chatView itself, not a separate view, so a click listener set
        // through either name replaces the one set through the other.
        this.actionButton = chatView;
        this.nameText = nameTextView;
        this.statusText = statusTextView;
        this.ageText = yearsCountTextView;
        this.ageEndingText = yearsTextView;
    }
}
