/*
 * Keeps the views of one route result card, each found by id once when the holder is created.
 * These include an hours figure and a time figure with their descriptions, the distance, fast and
 * start cards, transit and full description containers, a background image and a cancel control.
 * Every cast fixes the view class that the layout must supply for that id.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

public final class RouteResultViewHolder extends RecyclerView.ViewHolder {
    public final CardView resultCardView;
    /**
     * Kept as a plain View, so any view class fits this id and only View methods such as click
     * listeners are reachable through it.
     */
    public final View topBarTouchableView;
    /**
     * Cast to ConstraintLayout from the androidx constraintlayout library, so the layout must use
     * that container here.
     */
    public final ConstraintLayout contentContainer;
    public final LinearLayout transitDescriptionContainer;
    public final TextView timeHoursTextView;
    public final TextView timeHoursDescriptionTextView;
    public final TextView timeTextView;
    public final TextView distanceTextView;
    /**
     * Both cards are androidx CardView, so a MaterialCardView in the layout also fits, since it
     * extends CardView.
     */
    public final CardView fastCardView;
    public final CardView startCardView;
    public final LinearLayout fullDescriptionContainer;
    public final ImageView backgroundImageView;
    public final View cancelView;

    public RouteResultViewHolder(View itemView) {
        super(itemView);

        // The ids here mix the route_result_card_, route_result_ and route_card_ prefixes, and
        // each must match the layout exactly.
        View resultCardViewView = itemView.findViewById(R.id.route_result_card_view);
        resultCardView = (CardView) resultCardViewView;

        View topBarTouchableViewView = itemView.findViewById(R.id.route_card_top_bar_touchable_view);
        topBarTouchableView = topBarTouchableViewView;

        View contentContainerView = itemView.findViewById(R.id.route_result_card_content_container);
        contentContainer = (ConstraintLayout) contentContainerView;

        View transitDescriptionContainerView = itemView.findViewById(R.id.route_card_transit_description_container);
        transitDescriptionContainer = (LinearLayout) transitDescriptionContainerView;

        View timeHoursTextViewView = itemView.findViewById(R.id.route_result_card_time_hours);
        timeHoursTextView = (TextView) timeHoursTextViewView;

        View timeHoursDescriptionTextViewView = itemView.findViewById(R.id.route_result_card_time_hours_description);
        timeHoursDescriptionTextView = (TextView) timeHoursDescriptionTextViewView;

        View timeTextViewView = itemView.findViewById(R.id.route_result_card_time);
        timeTextView = (TextView) timeTextViewView;

        View timeDescriptionView = itemView.findViewById(R.id.route_result_card_time_description);
        TextView timeDescriptionTextView = (TextView) timeDescriptionView;

        View distanceTextViewView = itemView.findViewById(R.id.route_result_card_distance);
        distanceTextView = (TextView) distanceTextViewView;

        View fastCardViewView = itemView.findViewById(R.id.route_result_card_fast_card);
        fastCardView = (CardView) fastCardViewView;

        View startCardViewView = itemView.findViewById(R.id.route_result_start_card_view);
        startCardView = (CardView) startCardViewView;

        View fullDescriptionContainerView = itemView.findViewById(R.id.route_result_card_full_description_container);
        fullDescriptionContainer = (LinearLayout) fullDescriptionContainerView;

        View backgroundImageViewView = itemView.findViewById(R.id.route_result_background);
        backgroundImageView = (ImageView) backgroundImageViewView;

        View cancelViewView = itemView.findViewById(R.id.route_result_cancel);
        cancelView = cancelViewView;
    }
}
