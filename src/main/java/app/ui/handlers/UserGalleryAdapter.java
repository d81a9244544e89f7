/*
 * Shows a list of photo URLs with Glide, one per item, and connects each image to an
 * ItemClickListener2 with code 6 that carries that photo's URL.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import app.filter.CityListener;
import app.camera.ViewUtils;
import app.viewholder.UserCardGalleryViewHolder;

public final class UserGalleryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CityListener listener;
    /**
     * Replaced as a whole by setItems; no copy is made, so the adapter shows whatever list the
     * caller passes.
     */
    public List<String> photos;

    public UserGalleryAdapter(Context context, CityListener onPhotoClickListener) {
        this.context = context;
        this.listener = onPhotoClickListener;
        this.photos = new ArrayList();
    }

    /** The event card's gallery (EventCardAdapter) passes its activity too; the context serves. */
    public UserGalleryAdapter(Context context, android.app.Activity activity, CityListener onPhotoClickListener) {
        this(context, onPhotoClickListener);
    }

    /** The photo paths under the name the event card sets them by. */
    public final List<String> getItems() {
        return this.photos;
    }

    public final void setItems(List<String> items) {
        // Stores the reference without notifying; call notifyDataSetChanged or a similar method
        // afterwards for the change to show.
        this.photos = items;
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str = this.photos.get(i);
        Glide.with(this.context).load(str).into(((UserCardGalleryViewHolder) holder).galleryImageView);
        ((UserCardGalleryViewHolder) holder).galleryImageView.setOnClickListener(new ItemClickListener2(this, str, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateView(parent, "parent", R.layout.user_card_gallery_item_card, parent, false, "from(parent.context)\n   \u2026item_card, parent, false)");
        return new UserCardGalleryViewHolder(inflate);
    }
}
