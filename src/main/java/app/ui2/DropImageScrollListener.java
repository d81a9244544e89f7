/*
 * Scroll listener for the demo pager. On each scroll-state change it asks the fragment's snap
 * helper which page is snapped and sets the matching background drawable on the drop image view.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps the drop image background to match the demo page snapped into view.
 */
public final class DropImageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Supplies the snap helper, the lazily created layout manager and the drop image view that the
     * listener reads.
     */
    public final DemoFragment owner;

    public DropImageScrollListener(DemoFragment demoFragment) {this.owner=demoFragment;}

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i11) {
        Intrinsics.checkNotNullParameter(recyclerView,"recyclerView");
        // Runs on every state change, not only when scrolling settles, so the image can update
        // while a page is still being dragged.
        super.onScrollStateChanged(recyclerView,i11);
        DemoFragment demoFragment = this.owner;
        View view = demoFragment.snapHelper.findSnapView((LinearLayoutManager)demoFragment.layoutManager
                .getValue());
        // A null snap view leaves the background unchanged.
        if(view!=null) {
            View dropImageView;
            int n11;
            // The adapter position picks the drawable; for example, the second page (position 1)
            // gets demo_second_drop. Positions past 3 return without touching the image.
            switch(recyclerView.getChildAdapterPosition(view)) {
                case 0:
                    dropImageView=demoFragment.dropImageView;
                    if(dropImageView==null)
                        Intrinsics.throwUninitializedPropertyAccessException("dropImageView");
                    n11 = R.drawable.demo_first_drop;
                    break;
                case 1:
                    dropImageView=demoFragment.dropImageView;
                    if(dropImageView==null)
                        Intrinsics.throwUninitializedPropertyAccessException("dropImageView");
                    n11 = R.drawable.demo_second_drop;
                    break;
                case 2:
                    dropImageView=demoFragment.dropImageView;
                    if(dropImageView==null)
                        Intrinsics.throwUninitializedPropertyAccessException("dropImageView");
                    n11 = R.drawable.demo_third_drop;
                    break;
                case 3:
                    dropImageView=demoFragment.dropImageView;
                    if(dropImageView==null)
                        Intrinsics.throwUninitializedPropertyAccessException("dropImageView");
                    n11 = R.drawable.demo_fourth_drop;
                    break;
                default:
                    return;
            }
            dropImageView.setBackgroundResource(n11);
        }
    }
}
