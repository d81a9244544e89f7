/*
 * Keeps the "current/total" counter of GalleryPhotoFragment in step with the photo list: whenever
 * the scroll state changes, it asks the fragment's snap helper which child is snapped and writes
 * that child's position against the adapter's item count.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ImagesCountScrollListener extends RecyclerView.OnScrollListener {
    public final GalleryPhotoFragment fragment;

    public ImagesCountScrollListener(GalleryPhotoFragment galleryPhotoFragment) {
        this.fragment = galleryPhotoFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        View snapView = this.fragment.snapHelper.findSnapView((LinearLayoutManager) this.fragment.layoutManager.getValue());
        // With no snapped view, for example in an empty list, the counter is left as it was.
        if (snapView != null) {
            int position = recyclerView.getChildAdapterPosition(snapView);
            TextView textView = this.fragment.imagesCountView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imagesCount");
                throw null;
            }
            // Positions start at 0, so position 2 of 10 items shows "3/10"; a child with no
            // adapter position (-1) would show "0/10".
            textView.setText((position + 1) + "/" + ((app.ui.handlers.PhotoCardAdapter) this.fragment.adapter.getValue()).getItemCount());
        }
    }
}
