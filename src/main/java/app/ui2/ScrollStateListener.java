/*
 * Keeps the gallery indicator in step with the event-card list. When scrolling stops, the snapped
 * card's adapter position is looked up; if it differs from eventCardPosition, that indicator is
 * selected and the position is saved.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final MapFragment fragment;

    public ScrollStateListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only state 0 (idle) acts, so dragging and settling frames are ignored, and re-snapping
        // to the saved card changes nothing.
        if (newState == 0) {
            MapFragment mapFragment = fragment;
            View snapView = mapFragment.eventCardSnapHelper.findSnapView((LinearLayoutManager) mapFragment.eventCardLayoutManager.getValue());
            if (snapView != null) {
                int position = recyclerView.getChildAdapterPosition(snapView);
                if (position != fragment.eventCardPosition) {
                    fragment.selectGalleryIndicator(position);
                    fragment.eventCardPosition = position;
                }
            }
        }
    }
}
