/*
 * Shows search-history addresses in a RecyclerView, one card each with a title and a distance.
 * setItems copies the incoming list and redraws every row. Each bind attaches a click listener
 * that sends the address and its position to the ItemActionCallback, and a touch listener that
 * reports any touch on the card to the same callback.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.HistorySearchEntity;
import app.ui2.ItemActionCallback;
import app.viewholder.AddressCardViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Receives onItemSelected from the card click listeners and onItemTouched from the touch
     * listeners created in onBindViewHolder.
     */
    public final ItemActionCallback listener;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs; the list is only ever replaced
     * whole.
     */
    public List<HistorySearchEntity> addresses;

    public AddressAdapter(ItemActionCallback onSearchItemClickListener) {
        Intrinsics.checkNotNullParameter(onSearchItemClickListener, "onSearchItemClickListener");
        this.listener = onSearchItemClickListener;
        this.addresses = CollectionsKt.emptyList();
    }

    public final void setItems(List<HistorySearchEntity> items) {
        // Because of the copy, later edits to the caller's list don't reach the adapter until
        // setItems is called again. notifyDataSetChanged rebinds every row, so each row gets a
        // fresh listener with its current index.
        this.addresses = new ArrayList(items);
        notifyDataSetChanged();
    }

    /** setItems, as the new-pin address search calls it. */
    public final void updateItems(List<HistorySearchEntity> items) {
        setItems(items);
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressCardViewHolder holder2 = (AddressCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        HistorySearchEntity address = this.addresses.get(position);
        holder2.titleTextView.setText(address.fullTitle);
        // A null distance leaves the field blank; otherwise the value is shown with a km suffix,
        // so a distance of 3 shows as "3 km".
        holder2.distanceTextView.setText(address.distance != null ? address.distance + " km" : "");
        // The index captured here is the one onItemSelected receives.
        holder2.cardView.setOnClickListener(new AddressEventClickListener(this, address, position));
        // The touch listener returns false, so the click listener above still gets the click after
        // onItemTouched runs.
        holder2.cardView.setOnTouchListener(new MultiTouchListener(0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent (not attached), so the item root's layout_ attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf….address_item_card, null)");
        return new AddressCardViewHolder(view);
    }
}
