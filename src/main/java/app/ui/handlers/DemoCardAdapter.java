/*
 * Shows a list of DemoItem values as simple cards, each with an image, a title and a description.
 * The data list starts empty. getItemCount and onBindViewHolder read it by position, and Glide
 * loads each item's image resource.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import app.camera.ViewUtils;
import app.model2.DemoItem;
import app.viewholder.DemoCardViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DemoCardAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by position; a null entry makes onBindViewHolder throw at the expression
     * check.
     */
    public ArrayList<DemoItem> data;
    public final Context context;

    public DemoCardAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DemoCardViewHolder holder = (DemoCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = data.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        final DemoItem demoItem = (DemoItem) obj;


        // Glide is tied to the adapter's context, not to the card view, and loads the image from
        // the item's resource id.
        Glide.with(this.context).load(demoItem.imageResId).into(holder.imageView);
        holder.titleTextView.setText(demoItem.title);
        holder.descriptionTextView.setText(demoItem.description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each card is inflated from the demo_item_card layout; the view type argument is not
        // used.
        return new DemoCardViewHolder(ViewUtils.inflateView(viewGroup, "parent", (int) R.layout.demo_item_card, viewGroup, false, "from(parent.context).inf\u2026item_card, parent, false)"));
    }
}
