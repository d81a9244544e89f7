/*
 * Resolves the child views of a pin list row once, at construction, and holds them in final fields
 * for the adapter. Each id is looked up in the row root, null-checked through the Kotlin runtime
 * and cast to the field type, so an absent id or a wrong view class throws here. getSwipeView
 * hands back the root itself rather than a looked-up child.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PinCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * pinView and friendIconView are plain View fields with no cast, so any view class may sit
     * under their ids.
     */
    public final View pinView;
    public final ImageView deleteAnimationImageView;
    public final ImageView pinAnimationImageView;
    /**
     * A MaterialCardView, unlike the androidx CardView used by the chat and ban holders, so the
     * layout must use the Material class under this id.
     */
    public final MaterialCardView cardView;
    /**
     * Found by id, so it can be the root only if the root itself carries this id; getSwipeView
     * returns the root either way.
     */
    public final LinearLayout backgroundLayout;
    public final TextView categoryTextView;
    public final View friendIconView;
    public final TextView titleTextView;
    public final TextView likeCountTextView;
    public final TextView dislikeCountTextView;
    public final TextView distanceTextView;
    public final TextView timeTextView;
    public final TextView viewsTextView;

    public PinCardViewHolder(View itemView) {
        super(itemView);
        // Each lookup uses the constructor parameter, which shadows the inherited itemView. After
        // super returns, both name the same root, which getSwipeView later returns.
        View found = itemView.findViewById(R.id.pins_user_card_pin_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.pins_user_card_pin_view)");
        this.pinView = found;
        found = itemView.findViewById(R.id.pins_delete_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ete_animation_image_view)");
        this.deleteAnimationImageView = (ImageView)found;
        found = itemView.findViewById(R.id.pins_pin_animation_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026pin_animation_image_view)");
        this.pinAnimationImageView = (ImageView)found;
        // This id has no pins_ prefix, unlike the three above, but it still resolves only within
        // this row.
        found = itemView.findViewById(R.id.pin_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.pin_card_view)");
        this.cardView = (MaterialCardView)found;
        found = itemView.findViewById(R.id.pin_card_background_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026background_linear_layout)");
        this.backgroundLayout = (LinearLayout)found;
        found = itemView.findViewById(R.id.pin_card_category_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_card_category_text_view)");
        this.categoryTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_is_friend_icon);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.pin_card_is_friend_icon)");
        this.friendIconView = found;
        found = itemView.findViewById(R.id.pin_card_title_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026pin_card_title_text_view)");
        this.titleTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_like_count_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ard_like_count_text_view)");
        this.likeCountTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_dislike_count_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_dislike_count_text_view)");
        this.dislikeCountTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_distance_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_card_distance_text_view)");
        this.distanceTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_time_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.pin_card_time_text_view)");
        this.timeTextView = (TextView)found;
        found = itemView.findViewById(R.id.pin_card_views_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026pin_card_views_text_view)");
        this.viewsTextView = (TextView)found;
    }

    /** The row behind the card, whose background plays the slide animation as the card moves. */
    public final View getSwipeView() {
        // This is the view given to the constructor and held in the ViewHolder's final itemView
        // field. No lookup or cast is involved, and it stays the same object for the holder's
        // whole life.
        return itemView;
    }
}
