/*
 * Keeps the views of one event search result card, finding each by id once when the holder is
 * created. The last three fields add no new lookups, because each is a second name for a view
 * already found. likesTextView, timeLeftTextView and relationIcon are the very same objects as
 * likesCountTextView, timeTextView and ownerIconView, so a change made through either name shows
 * through the other.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

public final class EventSearchViewHolder extends RecyclerView.ViewHolder {
    /**
     * The root is cast to MaterialCardView, so the layout must supply that class or a subclass for
     * this id.
     */
    public final MaterialCardView cardView;
    public final View ownerIconView;
    public final TextView categoryTextView;
    public final TextView likesCountTextView;
    public final TextView dislikesCountTextView;

    public final TextView titleTextView;
    public final TextView distanceTextView;
    public final TextView timeTextView;
    public final TextView viewsTextView;
    public final TextView participantsTextView;
    // The views above under the names the event search adapter binds.
    public final TextView likesTextView;
    public final TextView timeLeftTextView;
    public final View relationIcon;

    public EventSearchViewHolder(View itemView) {
        super(itemView);

        View cardViewView = itemView.findViewById(R.id.event_search_card_view);
        cardView = (MaterialCardView) cardViewView;

        View ownerIconViewView = itemView.findViewById(R.id.event_search_owner_icon);
        ownerIconView = ownerIconViewView;

        View categoryTextViewView = itemView.findViewById(R.id.event_search_category_text_view);
        categoryTextView = (TextView) categoryTextViewView;

        View likesCountTextViewView = itemView.findViewById(R.id.event_search_likes_count_text_view);
        likesCountTextView = (TextView) likesCountTextViewView;

        View dislikesCountTextViewView = itemView.findViewById(R.id.event_search_dislikes_count_text_view);
        dislikesCountTextView = (TextView) dislikesCountTextViewView;

        View titleTextViewView = itemView.findViewById(R.id.event_search_title_text_view);
        titleTextView = (TextView) titleTextViewView;

        View distanceTextViewView = itemView.findViewById(R.id.event_search_distance_text_view);
        distanceTextView = (TextView) distanceTextViewView;

        View timeTextViewView = itemView.findViewById(R.id.event_search_time_text_view);
        timeTextView = (TextView) timeTextViewView;

        View viewsTextViewView = itemView.findViewById(R.id.event_search_views_text_view);
        viewsTextView = (TextView) viewsTextViewView;

        // Looked up inline without a local but with the same cast behaviour as the fields above: a
        // missing id leaves it null.
        participantsTextView = (TextView) itemView.findViewById(R.id.event_search_participants_text_view);
        // The aliases must come after the lookups they copy, because Java rejects reading a final
        // field in the constructor before it has been assigned.
        likesTextView = likesCountTextView;
        timeLeftTextView = timeTextView;
        relationIcon = ownerIconView;
    }
}
