/*
 * Binds events to search result cards showing category, likes, views, title, distance from the
 * current user, time left until the end date, participant count and an icon for the owner's
 * relation to the user. getItemCount reads whichever list is assigned to events, so after
 * assigning a new list callers must notify the adapter. Card clicks go to ItemClickListener3 with
 * the event and its bind-time position, and touches go to HolderTouchListener, which reads
 * listener.
 */
package app.ui.handlers;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Event;
import app.model2.UserProfile;
import app.ui2.EventClickListener;
import app.ui2.MapFragment;
import app.ui2.SearchFragment;
import app.viewholder.EventSearchViewHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.GeoPoint;
import com.zalritra.heavenappandroid.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds the same SearchFragment as listener.
     */
    public final app.ui2.EventCallback eventClickListener;
    /** The same callbacks under the name the card's touch listener (HolderTouchListener) reads. */
    public final app.ui2.EventCallback listener;
    /**
     * Starts as an empty list; must never be null because both size and get are called on it
     * directly.
     */
    public List<Event> events;

    public EventListAdapter(Context context, SearchFragment onEventItemClickListener) {
        Intrinsics.checkNotNullParameter(onEventItemClickListener, "onEventItemClickListener");
        this.context = context;
        this.eventClickListener = onEventItemClickListener;
        this.listener = onEventItemClickListener;
        this.events = (List) EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.events.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventSearchViewHolder holder = (EventSearchViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Event event = this.events.get(position);

        // Time left until the event date
        long eventTime = event.endDate.toDate().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Milliseconds from now to the end date. For 95,400,000 ms: days 1, hours 95,400,000 /
        // 3,600,000 = 26 % 24 = 2, minutes 1590 % 60 = 30. An end 90 minutes in the past gives
        // days 0, hours -1, minutes -30, since Java division and remainder truncate toward zero.
        long timeLeft = eventTime - calendar.getTime().getTime();
        long days = timeLeft / 86400000;
        int hours = (int) (timeLeft / 3600000 % 24);
        int minutes = (int) (timeLeft / 60000 % 60);

        String category;
        // Type codes 0 to 3 map to labels; any other code leaves the category text empty.
        switch (event.type) {
            case 0:
                category = this.context.getString(R.string.sale);
                break;
            case 1:
                category = this.context.getString(R.string.event);
                break;
            case 2:
                category = this.context.getString(R.string.interesting_place);
                break;
            case 3:
                category = this.context.getString(R.string.other);
                break;
            default:
                category = "";
                break;
        }
        holder.categoryTextView.setText(category);
        holder.likesTextView.setText(String.valueOf(event.likes));
        holder.viewsTextView.setText(String.valueOf(event.viewsCount));
        holder.titleTextView.setText(event.title);

        // Distance from the current user, shown in whole kilometres
        GeoPoint eventLocation = event.location;
        StringBuilder builder = new StringBuilder();
        // distance[0] stays 0 when there is no current user or user location, so the card then
        // shows "0km".
        float[] distance = new float[1];
        UserProfile currentUser = MapFragment.currentUser;
        if (currentUser != null) {
            GeoPoint userLocation = currentUser.location;
            if (userLocation != null) {
                Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                        eventLocation.getLatitude(), eventLocation.getLongitude(), distance);
            }
        }
        // Locale.US guarantees '.' as the separator, and the loop copies characters up to it, so
        // the kilometres are truncated after two-decimal rounding: 1499 m gives "1.50" and shows
        // "1km", and 996 m gives "1.00" and also shows "1km".
        String formatted = String.format(Locale.US, "%.2f", distance[0] / 1000);
        for (int index = 0; index < formatted.length(); index++) {
            char ch = formatted.charAt(index);
            if (ch == '.') {
                break;
            }
            builder.append(ch);
        }
        holder.distanceTextView.setText(builder.append("km").toString());

        holder.timeLeftTextView.setText(this.context.getString(R.string._d_h_m, Integer.valueOf((int) days),
                Integer.valueOf(hours), Integer.valueOf(minutes)));
        holder.participantsTextView.setText(String.valueOf(event.activePeople.size()));
        holder.cardView.setOnClickListener(new ItemClickListener3(this, event, position));

        // A friend owner wins over the user's own event; with no current user the icon background
        // is left as it was on this holder.
        UserProfile user = MapFragment.currentUser;
        if (user != null) {
            int background;
            if (user.friendIds.contains(event.ownerId)) {
                background = R.drawable.handshake;
            } else if (Intrinsics.areEqual(event.ownerId, FirebaseAuth.getInstance().getUid())) {
                background = R.drawable.user_circle;
            } else {
                background = R.drawable.stranger_view;
            }
            holder.relationIcon.setBackgroundResource(background);
        }
        // Set after the click listener on the same card, so both listeners are attached to
        // cardView.
        holder.cardView.setOnTouchListener(new HolderTouchListener(this, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_event_entity_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EventSearchViewHolder(view);
    }
}
