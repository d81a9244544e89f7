/*
 * Like toggle for an event card: it reports the like to the adapter's onEventCardClick callback,
 * then flips a shared BooleanRef and switches the like icon between grey and green. The BooleanRef
 * is the only like state this listener keeps, so the icon follows local toggles rather than any
 * result from the callback.
 */
package app.ui.handlers;

import android.view.View;

import com.zalritra.heavenappandroid.R;

import app.model2.Event;
import app.viewholder.EventCardViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class LikeClickListener3 implements View.OnClickListener {
    public final EventCardAdapter adapter;
    public final Event event;
    /**
     * A mutable box shared with the code that built this listener, so the liked state lasts beyond
     * a single click and every holder of the same ref sees the same value.
     */
    public final BooleanRef isLiked;
    public final EventCardViewHolder holder;

    public LikeClickListener3(EventCardAdapter eventCardAdapter, Event event, BooleanRef booleanRef, EventCardViewHolder eventCardViewHolder) {
        adapter = eventCardAdapter;
        this.event = event;
        isLiked = booleanRef;
        holder = eventCardViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventCardAdapter eventCardAdapter = adapter;
        Event event = this.event;
        BooleanRef booleanRef = isLiked;
        EventCardViewHolder eventCardViewHolder = holder;
        Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(booleanRef, "$isLiked");
        Intrinsics.checkNotNullParameter(eventCardViewHolder, "$holder");
        eventCardAdapter.onEventCardClick.onEventLiked(event);
        if (booleanRef.element) {
            booleanRef.element = false;
            eventCardViewHolder.likeView.setBackgroundResource(R.drawable.like_round_grey);
        } else {
            booleanRef.element = true;
            eventCardViewHolder.likeView.setBackgroundResource(R.drawable.like_round_green);
        }
    }
}
