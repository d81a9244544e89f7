/*
 * Keeps the single image view of an image card, found once by id, so an adapter can load a new
 * picture into it each time the row is recycled.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for an image card.
 */
public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageCardViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.image_card_image_view);
        this.imageView = (ImageView)findViewById;
    }
}
