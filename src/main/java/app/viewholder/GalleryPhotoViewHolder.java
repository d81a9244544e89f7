/*
 * Caches the three child views of a gallery photo card, found once by id when the holder is built.
 * A RecyclerView adapter can then bind each recycled card without searching the view tree again.
 */
package app.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for card associated with user gallery photo
 */
public final class GalleryPhotoViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout addPhotoView;
    public final ImageView photoImage;
    public final View deleteView;

    /**
     * If an id is missing from the inflated layout, findViewById returns null and that field stays
     * null. A view of the wrong type makes the cast throw ClassCastException here.
     */
    public GalleryPhotoViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.gallery_photo_add_view);
        this.addPhotoView = (FrameLayout)findViewById;

        findViewById = itemView.findViewById(R.id.gallery_photo_image_view);
        this.photoImage = (ImageView)findViewById;

        findViewById = itemView.findViewById(R.id.gallery_photo_delete_view);
        this.deleteView = findViewById;
    }
}
