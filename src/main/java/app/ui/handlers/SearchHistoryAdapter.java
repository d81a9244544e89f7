/*
 * Shows search history entries as cards, each with a title and an icon chosen by the entry's type.
 * submitItems replaces the list and redraws it, while clearItems swaps in an empty list without
 * notifying. Each bound card gets an ItemClickListener2 with type 5 for taps and a
 * CardTouchListener with type 0, which asks the adapter's listener to refresh on every touch.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.List;

import app.camera.TypeHash;
import app.model2.HistoryEntity;
import app.ui2.MapActionsListener;
import app.viewholder.SearchItemViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    public final MapActionsListener listener;
    /**
     * Starts as an empty list, so the count is 0 before the first submitItems.
     */
    public List<HistoryEntity> items = CollectionsKt.emptyList();

    /** Shows the given history entries. */
    public final void submitItems(List<HistoryEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Empties the list; the caller redraws it. */
    public final void clearItems() {
        this.items = CollectionsKt.emptyList();
    }

    public SearchHistoryAdapter(MapActionsListener onSearchItemClickListener) {
        Intrinsics.checkNotNullParameter(onSearchItemClickListener, "onSearchItemClickListener");
        this.listener = onSearchItemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(searchItemViewHolder, "holder");
        HistoryEntity historyEntity = this.items.get(position);
        searchItemViewHolder.titleText.setText(historyEntity.title);
        // Index 0 shows the profile icon, 1 the map pin and 2 the event pin; any other index sets
        // no icon.
        int typeIndex = TypeHash.ordinal(historyEntity.type);
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex == 2) {
                    searchItemViewHolder.iconView.setBackgroundResource(R.drawable.search_history_event_pin);
                }
            } else {
                searchItemViewHolder.iconView.setBackgroundResource(R.drawable.map_black_pin);
            }
        } else {
            searchItemViewHolder.iconView.setBackgroundResource(R.drawable.search_history_profile);
        }
        searchItemViewHolder.itemContainer.setOnClickListener(new ItemClickListener2(this, historyEntity, 5));
        // The touch listener returns false, so the click listener set above still fires after the
        // refresh call.
        searchItemViewHolder.itemContainer.setOnTouchListener(new CardTouchListener(0, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item_card, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context).inf…t.search_item_card, null)");
        return new SearchItemViewHolder(viewInflate);
    }
}
