/*
 * Scroll listener that sets the elevation of SearchFragment's top bar card on every scroll
 * callback, using the vertical delta and whether item 0 is the first visible row. At the top, dy >
 * 0 gives 20 and dy ≤ 0 gives 0; elsewhere, any nonzero dy gives 20 and only dy == 0 gives 0.
 * Every path throws if topBarCardView is unset.
 */
package app.ui2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment owner;
    public final LinearLayoutManager layoutManager;

    public TopBarScrollListener(SearchFragment searchFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = searchFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // Checked before the layout manager is read, so an unset card throws even on a zero
        // scroll.
        if (this.owner.topBarCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
            throw null;
        } else if (this.layoutManager.findFirstVisibleItemPosition() == 0) {
            SearchFragment searchFragment = this.owner;
            // At the top, dy 12 raises the card to 20, while dy −12 or 0 flattens it to 0.
            if (i2 <= 0) {
                if (i2 < 0) {
                    CardView cardView = searchFragment.topBarCardView;
                    if (cardView != null) {
                        cardView.setCardElevation(0.0f);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                        throw null;
                    }
                } else {
                    CardView cardView2 = searchFragment.topBarCardView;
                    if (cardView2 != null) {
                        cardView2.setCardElevation(0.0f);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                        throw null;
                    }
                }
            } else {
                CardView cardView3 = searchFragment.topBarCardView;
                if (cardView3 != null) {
                    cardView3.setCardElevation(20.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                    throw null;
                }
            }
        } else {
            SearchFragment searchFragment2 = this.owner;
            // Away from the top, dy −12 and 12 both give 20; dy 0, which RecyclerView also reports
            // after a layout pass changes the visible range, gives 0.
            if (i2 == 0) {
                CardView cardView4 = searchFragment2.topBarCardView;
                if (cardView4 != null) {
                    cardView4.setCardElevation(0.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                    throw null;
                }
            } else {
                CardView cardView5 = searchFragment2.topBarCardView;
                if (cardView5 != null) {
                    cardView5.setCardElevation(20.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                    throw null;
                }
            }
        }
    }
}
