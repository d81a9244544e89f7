/*
 * Caches the card, title and distance views of an address row. Each is looked up once by id in the
 * constructor, so binding code can reuse them without searching the view tree again.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddressCardViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final TextView titleTextView;
    public final TextView distanceTextView;

    public AddressCardViewHolder(View itemView) {
        super(itemView);
        // Each lookup goes to Intrinsics.checkNotNullExpressionValue, which throws if the layout
        // has no such id, and is then cast. A view of another class therefore fails here with
        // ClassCastException rather than later, during binding.
        View found = itemView.findViewById(R.id.address_card_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.address_card_view)");
        this.cardView = (CardView)found;
        found = itemView.findViewById(R.id.address_title_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.address_title_text_view)");
        this.titleTextView = (TextView)found;
        found = itemView.findViewById(R.id.address_distance);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.address_distance)");
        this.distanceTextView = (TextView)found;
    }
}
