/*
 * Lists a user's events as cards sized to 78% of a given width. Each card shows the first gallery
 * preview, the event name and a category label, and reports taps through HolderClickListener with
 * code 5 and the event.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import app.filter.HobbyListener;
import app.model2.Event;
import app.camera.TypeHash;
import app.camera.ViewUtils;
import app.viewholder.UserProfileEventCardViewHolder;

public final class UserEventAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final HobbyListener listener;
    public List<Event> events;
    /**
     * Reference width from which each card's width is derived when the card is created.
     */
    public final int width;

    public UserEventAdapter(Context context, int i, HobbyListener onUsersEventClickListener) {
        this.context = context;
        this.width = i;
        this.listener = onUsersEventClickListener;
        this.events = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Event event = this.events.get(i);
        // Needs at least one gallery entry; an empty gallery throws during binding.
        Glide.with(((UserProfileEventCardViewHolder) viewHolder).eventCardImageView).load(event.gallery.get(0).get("preview")).into(((UserProfileEventCardViewHolder) viewHolder).eventCardImageView);
        ((UserProfileEventCardViewHolder) viewHolder).eventCardTitleView.setText(event.name);
        TextView textView = ((UserProfileEventCardViewHolder) viewHolder).eventCardCategoryView;
        // Find the category entry matching the event and map it to its label (1..4, or -1 if none)
        int[] hashesOf = TypeHash.values(4);
        // 0 marks "not found", so a matching hash whose value is itself 0 would also read as no
        // category.
        int found = 0;
        for (int hash : hashesOf) {
            if (TypeHash.ordinal(hash) == event.category) {
                found = hash;
                break;
            }
        }
        int intValue = found == 0 ? -1 : TypeHash.ordinal(found) + 1;
        // Label 1 is sale, 2 is event, 3 is interesting place and 4 is other; -1 or any other
        // value gives an empty label.
        textView.setText(intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? "" : this.context.getString(R.string.other) : this.context.getString(R.string.interesting_place) : this.context.getString(R.string.event) : this.context.getString(R.string.sale));
        ((UserProfileEventCardViewHolder) viewHolder).eventCardView.setOnClickListener(new HolderClickListener(5, this, event));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateView(parent, "parent", R.layout.user_profile_event_card, parent, false, "from(parent.context)\n   \u2026vent_card, parent, false)");
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Example: a width of 1000 gives a card 780 wide; the cast truncates, so 999 gives 779.
        layoutParams.width = (int) (((double) this.width) * 0.78d);
        inflate.setLayoutParams(layoutParams);
        return new UserProfileEventCardViewHolder(inflate);
    }
}
