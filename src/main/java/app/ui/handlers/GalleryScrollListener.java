/*
 * Updates a row of five gallery indicator cards when a horizontal gallery settles on a new page.
 * When scrolling goes idle, the snap helper's current view gives an adapter position. If that
 * position differs from the one remembered in the IntRef, the matching indicator is widened and
 * faded from grey to white. Every other indicator whose background is still white is then handed
 * to the adapter's width and colour animations. The IntRef is updated last, so repeated idle
 * events on the same page do nothing.
 */
package app.ui.handlers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.collections.CollectionsKt;
import app.viewholder.EventCardViewHolder;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class GalleryScrollListener extends RecyclerView.OnScrollListener {
    public final EventCardAdapter galleryHelper;
    public final EventCardViewHolder cardHolder;
    public final LinearLayoutManager layoutManager;
    /**
     * Mutable box holding the last handled position; the creator passes the same IntRef object, so
     * a position written here is also visible to it.
     */
    public final IntRef lastPosition;
    public final SnapHelper snapHelper;

    public GalleryScrollListener(SnapHelper snapHelper, LinearLayoutManager linearLayoutManager, IntRef intRef, EventCardAdapter eventCardAdapter, EventCardViewHolder eventCardViewHolder) {
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.lastPosition = intRef;
        this.galleryHelper = eventCardAdapter;
        this.cardHolder = eventCardViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only state 0 (SCROLL_STATE_IDLE) is handled, so the indicators change once per settled
        // swipe rather than on every drag or fling frame.
        if (i != 0) {
            return;
        }
        View findSnapView = this.snapHelper.findSnapView(this.layoutManager);
        // No snapped child, as with an empty list, leaves both the indicators and the remembered
        // position untouched.
        if (findSnapView == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(findSnapView);
        IntRef intRef = this.lastPosition;
        // Settling on the same page as last time does nothing, e.g. a short drag that springs back
        // to page 2.
        if (position == intRef.element) {
            return;
        }
        EventCardAdapter eventCardAdapter = this.galleryHelper;
        EventCardViewHolder eventCardViewHolder = this.cardHolder;
        eventCardAdapter.getClass();
        // Indicators are listed in page order, and the adapter position is used directly as the
        // index into these five.
        ArrayList arrayList = CollectionsKt.arrayListOf(new CardView[]{eventCardViewHolder.firstGalleryIndicator, eventCardViewHolder.secondGalleryIndicator, eventCardViewHolder.thirdGalleryIndicator, eventCardViewHolder.fourthGalleryIndicator, eventCardViewHolder.fifthGalleryIndicator});
        EventCardAdapter.animateWidth((View) arrayList.get(position), 25);
        CardView cardView = (CardView) arrayList.get(position);
        // Both colours are resolved with the context's theme on every call; the animation then
        // runs from grey to white over 200 ms.
        int color = eventCardAdapter.context.getResources().getColor(R.color.gallery_indicator_grey, eventCardAdapter.context.getTheme());
        int color2 = eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme());
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(color), Integer.valueOf(color2));
        colorAnimation.setDuration(200L);
        colorAnimation.addUpdateListener(new CardAnimatorListener(cardView, 0));
        colorAnimation.start();
        // The new page's indicator is taken out of the list so the loops below only examine the
        // other four.
        arrayList.remove(position);
        // Each branch for positions 0 to 4 runs the same loop: every remaining indicator whose
        // background equals white gets itemHeight minus its current width passed to animateWidth,
        // then animateCardColor. Example: moving from page 1 to page 3 widens indicator 3 by 25,
        // and if indicator 1 is still white it goes through those two calls.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            for (CardView cardView2 : (ArrayList<CardView>) arrayList) {
                                if (Intrinsics.areEqual(cardView2.getCardBackgroundColor(), ColorStateList.valueOf(eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme())))) {
                                    EventCardAdapter.animateWidth(cardView2, eventCardAdapter.itemHeight - cardView2.getWidth());
                                    eventCardAdapter.animateCardColor(cardView2);
                                }
                            }
                        }
                    } else {
                        for (CardView cardView3 : (ArrayList<CardView>) arrayList) {
                            if (Intrinsics.areEqual(cardView3.getCardBackgroundColor(), ColorStateList.valueOf(eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme())))) {
                                EventCardAdapter.animateWidth(cardView3, eventCardAdapter.itemHeight - cardView3.getWidth());
                                eventCardAdapter.animateCardColor(cardView3);
                            }
                        }
                    }
                } else {
                    for (CardView cardView4 : (ArrayList<CardView>) arrayList) {
                        if (Intrinsics.areEqual(cardView4.getCardBackgroundColor(), ColorStateList.valueOf(eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme())))) {
                            EventCardAdapter.animateWidth(cardView4, eventCardAdapter.itemHeight - cardView4.getWidth());
                            eventCardAdapter.animateCardColor(cardView4);
                        }
                    }
                }
            } else {
                for (CardView cardView5 : (ArrayList<CardView>) arrayList) {
                    if (Intrinsics.areEqual(cardView5.getCardBackgroundColor(), ColorStateList.valueOf(eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme())))) {
                        EventCardAdapter.animateWidth(cardView5, eventCardAdapter.itemHeight - cardView5.getWidth());
                        eventCardAdapter.animateCardColor(cardView5);
                    }
                }
            }
        } else {
            for (CardView cardView6 : (ArrayList<CardView>) arrayList) {
                if (Intrinsics.areEqual(cardView6.getCardBackgroundColor(), ColorStateList.valueOf(eventCardAdapter.context.getResources().getColor(R.color.white, eventCardAdapter.context.getTheme())))) {
                    EventCardAdapter.animateWidth(cardView6, eventCardAdapter.itemHeight - cardView6.getWidth());
                    eventCardAdapter.animateCardColor(cardView6);
                }
            }
        }
        // Recorded only after the animations have started, so the next idle event compares against
        // this page.
        intRef.element = position;
    }
}
