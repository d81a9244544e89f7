/*
 * Finds the views of one search result row once: title, full title, coordinates and distance
 * texts, and a route card with its background image. Each lookup is null-checked and cast, so a
 * missing id or a wrong widget type stops construction.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleTextView;
    public final TextView fullTitleTextView;
    public final TextView coordinatesTextView;
    public final TextView distanceTextView;
    /**
     * The route card and its background are separate fields, so the background image can be
     * changed without replacing the card.
     */
    public final CardView routeCard;
    public final ImageView routeBackground;

    public SearchResultViewHolder(View itemView) {
        super(itemView);

        View titleTextViewItem = itemView.findViewById(R.id.search_result_title);
        // Throws if the id is absent; the string only labels the error.
        Intrinsics.checkNotNullExpressionValue(titleTextViewItem, "itemView.findViewById(R.id.search_result_title)");
        this.titleTextView = (TextView) titleTextViewItem;

        View fullTitleTextViewItem = itemView.findViewById(R.id.search_result_full_title);
        Intrinsics.checkNotNullExpressionValue(fullTitleTextViewItem, "itemView.findViewById(R.\u2026search_result_full_title)");
        this.fullTitleTextView = (TextView) fullTitleTextViewItem;

        View coordinatesTextViewItem = itemView.findViewById(R.id.search_result_coordinates);
        Intrinsics.checkNotNullExpressionValue(coordinatesTextViewItem, "itemView.findViewById(R.\u2026earch_result_coordinates)");
        this.coordinatesTextView = (TextView) coordinatesTextViewItem;

        View distanceTextViewItem = itemView.findViewById(R.id.search_result_distance);
        Intrinsics.checkNotNullExpressionValue(distanceTextViewItem, "itemView.findViewById(R.id.search_result_distance)");
        this.distanceTextView = (TextView) distanceTextViewItem;

        View routeCardItem = itemView.findViewById(R.id.search_result_route_cardView);
        Intrinsics.checkNotNullExpressionValue(routeCardItem, "itemView.findViewById(R.\u2026ch_result_route_cardView)");
        // Throws ClassCastException unless the view under this id is a CardView.
        this.routeCard = (CardView) routeCardItem;

        View routeBackgroundItem = itemView.findViewById(R.id.search_result_route_background);
        Intrinsics.checkNotNullExpressionValue(routeBackgroundItem, "itemView.findViewById(R.\u2026_result_route_background)");
        this.routeBackground = (ImageView) routeBackgroundItem;
    }
}
