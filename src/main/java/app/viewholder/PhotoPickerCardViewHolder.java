/*
 * Holds the Material card and the image of one photo picker tile, both found once by id in the
 * constructor. The card is cast to MaterialCardView, so a plain CardView under that id throws
 * ClassCastException. An id absent from the layout throws from the Kotlin null check.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerCardViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView imageView;

    public PhotoPickerCardViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.photo_picker_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.photo_picker_card_view)");
        this.cardView = (MaterialCardView)found;
        found = itemView.findViewById(R.id.photo_picker_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.photo_picker_image_view)");
        this.imageView = (ImageView)found;
    }
}
