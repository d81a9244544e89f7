/*
 * Keeps a RecyclerView lined up with a pager-style snap. When the observed list comes to rest, the
 * PagerSnapHelper picks the view nearest the snap point using the MapFragment's lazily created
 * gallery layout manager. The fragment's userCardGalleryRecyclerViewHelper is then smoothly
 * scrolled to that view's adapter position.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// When scrolling stops, scrolls the gallery to the snapped card's position.
public final class UserCardScrollListener extends RecyclerView.OnScrollListener {

    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;

    public final MapFragment mapFragment;

    public UserCardScrollListener(androidx.recyclerview.widget.PagerSnapHelper w_2, MapFragment mapFragment) {
        this.snapHelper = w_2;
        this.mapFragment = mapFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states are ignored, so the
        // scroll is only issued once motion stops.
        if (i == 0) {
            androidx.recyclerview.widget.PagerSnapHelper helper = this.snapHelper;
            MapFragment mapFragment = this.mapFragment;
            int settings = MapFragment.DEFAULT_STATE;
            View snapView = helper.findSnapView((LinearLayoutManager) mapFragment.galleryLayoutManagerLazy.getValue());
            // findSnapView yields null when there is nothing to snap to, such as an empty list,
            // and then nothing is scrolled.
            if (snapView != null) {
                int position = recyclerView.getChildAdapterPosition(snapView);
                RecyclerView recyclerView2 = this.mapFragment.userCardGalleryRecyclerViewHelper;
                if (recyclerView2 != null) {
                    recyclerView2.smoothScrollToPosition(position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardGalleryRecyclerViewHelper");
                    throw null;
                }
            }
        }
    }
}
