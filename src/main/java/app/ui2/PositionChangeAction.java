/*
 * A callback that records a newly selected position on the search result fragment and then posts
 * follow-up work to the fragment's recycler view.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.j1_2;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionChangeAction extends Lambda implements Function1 {

    public final SearchResultScreenFragment fragment;

    public PositionChangeAction(SearchResultScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        Integer pos = (Integer) position;
        SearchResultScreenFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(pos, "position");
        // View.post queues the runnable on the view's message queue, so it runs after this call
        // returns and after the index has been stored.
        fragment.selectedIndex = pos;
        View recyclerView = this.fragment.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(new j1_2(18, this.fragment));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }
}
