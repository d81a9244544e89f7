/*
 * Holds the single image view of an expanded-image item, found by id once per holder and cast to
 * ImageView, which throws if the layout uses another view class.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

public final class ExpandImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ExpandImageViewHolder(View itemView) {
        super(itemView);

        View imageViewView = itemView.findViewById(R.id.expand_image_card_image_view);
        imageView = (ImageView) imageViewView;
    }
}
