/*
 * Resolves each child view of a ban card once, when the holder is created, and exposes it as a
 * final field. The adapter can then bind a row by reading fields instead of searching the view
 * tree. Each id lookup is null-checked through the Kotlin runtime before its cast, so a layout
 * without one of these ids fails at construction.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class BanCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView pinAnimationImageView;
    public final ImageView deleteAnimationImageView;
    public final CardView cardView;
    public final ImageView avatarImageView;
    public final TextView nameTextView;
    /**
     * Kept as a plain View with no cast, so the layout may use any view class for this id;
     * visibilityView works the same way.
     */
    public final View statusIconView;
    public final TextView readyToConversationTextView;
    public final View visibilityView;
    public final TextView visibilityTextView;
    public final TextView distanceTextView;

    public BanCardViewHolder(View itemView) {
        super(itemView);
        // The lookups do not depend on each other. Each one assigns found to exactly one final
        // field, and Java requires every final field to be assigned once before the constructor
        // returns.
        View found = itemView.findViewById(R.id.ban_card_pin_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026pin_animation_image_view)");
        this.pinAnimationImageView = (ImageView)found;
        found = itemView.findViewById(R.id.ban_card_delete_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ete_animation_image_view)");
        this.deleteAnimationImageView = (ImageView)found;
        // Cast to the androidx CardView, so a layout that puts a different card class under this
        // id throws ClassCastException at this line.
        found = itemView.findViewById(R.id.ban_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ban_card_view)");
        this.cardView = (CardView)found;
        found = itemView.findViewById(R.id.ban_card_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026n_card_avatar_image_view)");
        this.avatarImageView = (ImageView)found;
        found = itemView.findViewById(R.id.ban_card_name_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.ban_card_name_text_view)");
        this.nameTextView = (TextView)found;
        found = itemView.findViewById(R.id.ban_card_status_icon);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ban_card_status_icon)");
        this.statusIconView = found;
        found = itemView.findViewById(R.id.ban_card_is_ready_to_conversation_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026o_conversation_text_view)");
        this.readyToConversationTextView = (TextView)found;
        found = itemView.findViewById(R.id.ban_card_visibility_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ban_card_visibility_view)");
        this.visibilityView = found;
        found = itemView.findViewById(R.id.ban_card_visibility_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ard_visibility_text_view)");
        this.visibilityTextView = (TextView)found;
        found = itemView.findViewById(R.id.ban_card_distance_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_card_distance_text_view)");
        this.distanceTextView = (TextView)found;
    }
}
