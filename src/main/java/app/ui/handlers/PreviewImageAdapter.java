/*
 * RecyclerView adapter that shows one image per item. It takes each item's URL from the map entry
 * under the key "preview" and loads it with Glide into an inflated expand_image_card.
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
import java.util.Map;

import app.camera.ViewUtils;
import app.viewholder.ExpandImageViewHolder;

public final class PreviewImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigning a new list does not refresh the view; the caller must notify the adapter after
     * replacing it.
     */
    public List<? extends Map<String, ? extends Object>> items;

    public PreviewImageAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Map<String, ? extends Object> map = this.items.get(i);
        // Glide is bound to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(this.context).load(map.get("preview")).into(((ExpandImageViewHolder) holder).imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateView(parent, "parent", R.layout.expand_image_card, parent, false, "from(parent.context).inf\u2026mage_card, parent, false)");
        return new ExpandImageViewHolder(inflate);
    }
}
