/*
 * Holds the image view and the video view of one photo card, both looked up once by id in the
 * constructor. Each lookup is null-checked and cast, so both must exist in the layout with
 * matching classes or the holder fails while being built.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final VideoView videoView;

    public PhotoCardViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.photo_card_image_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.photo_card_image_view)");
        this.imageView = (ImageView)found;
        found = itemView.findViewById(R.id.photo_card_video_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.photo_card_video_view)");
        this.videoView = (VideoView)found;
    }
}
