/*
 * Resolves the child views of a chat list row once, in the constructor, so the adapter can bind
 * each row from final fields. Each lookup is null-checked through the Kotlin runtime and then cast
 * to the field's type. A layout without an id, or with a mismatched view class, therefore throws
 * while the holder is built rather than during binding. The swipe container is not looked up at
 * all: it is the holder's own root view.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatUserCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field, onlineStatusView, friendStatusView and muteView are plain View fields assigned
     * without a cast, so the layout may use any view class for them.
     */
    public final View pinView;
    public final ImageView pinAnimationImageView;
    public final ImageView deleteAnimationImageView;
    /**
     * A child found by id, and a separate object from swipeContainerView, which is the root
     * itself.
     */
    public final CardView itemCardView;
    public final ConstraintLayout backgroundConstraintLayout;
    public final ImageView avatarImageView;
    public final TextView imageTextView;
    public final View onlineStatusView;
    public final View friendStatusView;
    public final TextView nameTextView;
    public final TextView viewTimeTextView;
    public final View muteView;
    /**
     * The badge card and its count text are separate fields, so the badge's visibility and its
     * number can be set independently.
     */
    public final CardView unreadMessageCardView;
    public final TextView unreadMessageCountTextView;
    /** The row behind the sliding card, which shows the slide animations. */
    public final View swipeContainerView;

    public ChatUserCardViewHolder(View itemView) {
        super(itemView);
        // Each lookup uses the constructor parameter, which shadows the inherited itemView field;
        // after super returns, both refer to the same root.
        View found = itemView.findViewById(R.id.chat_user_card_pin_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.chat_user_card_pin_view)");
        this.pinView = found;
        found = itemView.findViewById(R.id.chat_pin_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026pin_animation_image_view)");
        this.pinAnimationImageView = (ImageView)found;
        found = itemView.findViewById(R.id.chat_delete_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ete_animation_image_view)");
        this.deleteAnimationImageView = (ImageView)found;
        found = itemView.findViewById(R.id.chat_item_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.chat_item_card_view)");
        this.itemCardView = (CardView)found;
        found = itemView.findViewById(R.id.chat_user_card_background_constraint_layout);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ground_constraint_layout)");
        this.backgroundConstraintLayout = (ConstraintLayout)found;
        found = itemView.findViewById(R.id.chat_user_card_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026r_card_avatar_image_view)");
        this.avatarImageView = (ImageView)found;
        found = itemView.findViewById(R.id.chat_user_card_image_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ser_card_image_text_view)");
        this.imageTextView = (TextView)found;
        // findViewById searches only this root and its descendants. An id that other layouts also
        // use still resolves to the view inside this row.
        found = itemView.findViewById(R.id.online_status);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.online_status)");
        this.onlineStatusView = found;
        found = itemView.findViewById(R.id.chat_user_card_friend_status_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_card_friend_status_view)");
        this.friendStatusView = found;
        found = itemView.findViewById(R.id.chat_user_card_name_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026user_card_name_text_view)");
        this.nameTextView = (TextView)found;
        found = itemView.findViewById(R.id.chat_user_card_view_time_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026card_view_time_text_view)");
        this.viewTimeTextView = (TextView)found;
        found = itemView.findViewById(R.id.chat_user_card_is_mute);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.chat_user_card_is_mute)");
        this.muteView = found;
        found = itemView.findViewById(R.id.chat_user_card_unread_message_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026unread_message_card_view)");
        this.unreadMessageCardView = (CardView)found;
        found = itemView.findViewById(R.id.chat_user_card_unread_message_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ad_message_linear_layout)");
        LinearLayout unreadMessageLayout = (LinearLayout)found;
        found = itemView.findViewById(R.id.chat_user_card_unread_message_count);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ard_unread_message_count)");
        this.unreadMessageCountTextView = (TextView)found;
        // Assigned the constructor parameter directly, so this field and the inherited itemView
        // are the same object; nothing is searched and no null check is needed.
        this.swipeContainerView = itemView;
    }
}
