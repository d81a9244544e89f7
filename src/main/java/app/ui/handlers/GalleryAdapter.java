/*
 * Shows a user's photos in a fixed set of five slots, loading each URL with Glide. The slot right
 * after the last photo becomes the add button and the remaining slots stay blank. setPhotos
 * replaces the list and rebinds every slot. Binding connects the add view and each delete view to
 * their handlers, and a delete tap reaches the PageChangeListener with the slot index.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import app.ui2.PageChangeListener;

import java.util.ArrayList;
import java.util.List;

import app.camera.ViewUtils;
import app.viewholder.GalleryPhotoViewHolder;
import kotlin.collections.CollectionsKt;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;
    public final PageChangeListener listener;
    /**
     * Photo URLs in slot order; only the first five are ever shown.
     */
    public ArrayList photos;

    public GalleryAdapter(PageChangeListener onGalleryClickListener) {
        this.listener = onGalleryClickListener;
        this.photos = new ArrayList();
    }

    public final void setPhotos(List<String> data) {
        // Copies the input, so later changes to the caller's list do not change the slots.
        this.photos = (ArrayList) CollectionsKt.toMutableList(data);
        notifyDataSetChanged();
    }

    // Always shows five slots: photos first, then the "add" slot, then empty slots.
    @Override
    public final int getItemCount() {
        return 5;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that binding can scroll to the add slot; it stays null until the adapter is
        // attached, and until then the scroll is skipped.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Example with two photos: slots 0 and 1 show photos, slot 2 is the add slot, and slots 3
        // and 4 are blank. With five or more photos, no add slot appears.
        if (i < this.photos.size()) {
            String str = (String) this.photos.get(i);
            ((GalleryPhotoViewHolder) holder).addPhotoView.setVisibility(8);
            ((GalleryPhotoViewHolder) holder).deleteView.setVisibility(0);
            ((GalleryPhotoViewHolder) holder).photoImage.setVisibility(0);
            Glide.with(((GalleryPhotoViewHolder) holder).photoImage).load(str).into(((GalleryPhotoViewHolder) holder).photoImage);
        } else {
            ((GalleryPhotoViewHolder) holder).deleteView.setVisibility(8);
            ((GalleryPhotoViewHolder) holder).photoImage.setVisibility(8);
            if (i == this.photos.size()) {
                ((GalleryPhotoViewHolder) holder).addPhotoView.setVisibility(0);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Scrolls so the add slot comes into view once it is bound.
                    recyclerView.smoothScrollToPosition(i);
                }
            } else {
                ((GalleryPhotoViewHolder) holder).addPhotoView.setVisibility(8);
            }
        }
        ((GalleryPhotoViewHolder) holder).addPhotoView.setOnClickListener(new ViewClickHandler(0, this));
        ((GalleryPhotoViewHolder) holder).deleteView.setOnClickListener(new GalleryItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateView(parent, "parent", R.layout.gallery_photo_card, parent, false, "from(parent.context).inf\u2026hoto_card, parent, false)");
        return new GalleryPhotoViewHolder(inflate);
    }
}
