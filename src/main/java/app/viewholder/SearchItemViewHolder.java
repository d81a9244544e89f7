/*
 * Holds the icon, row container and title of one search result entry, found by id once per holder.
 * The icon is kept as a plain View, so the layout can place any widget type there without making
 * the constructor throw.
 */
package app.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

/**
 * View holder for each search item in recyclerview.
 */
public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final View iconView;
    public final LinearLayout itemContainer;
    public final TextView titleText;

    public SearchItemViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.search_item_icon);
        this.iconView = findViewById;

        findViewById = itemView.findViewById(R.id.search_item_linear_layout);
        this.itemContainer = (LinearLayout)findViewById;

        findViewById = itemView.findViewById(R.id.search_item_title);
        this.titleText = (TextView)findViewById;
    }
}
