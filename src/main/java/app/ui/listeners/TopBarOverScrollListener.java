package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.ui2.SearchFragment;
import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

/**
 * The search list's over-scroll: while the list is pulled past its top the top bar lies flat, as
 * TopBarScrollListener does at the top of the list; past the end it keeps its shadow.
 */
public final class TopBarOverScrollListener implements IOverScrollUpdateListener {
    public final LinearLayoutManager layoutManager;
    public final SearchFragment owner;

    public TopBarOverScrollListener(LinearLayoutManager layoutManager, SearchFragment owner) {
        this.layoutManager = layoutManager;
        this.owner = owner;
    }

    @Override
    public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
        if (offset > 0 && layoutManager.findFirstVisibleItemPosition() <= 0) {
            owner.topBarCardView.setCardElevation(0.0f);
        } else if (offset < 0) {
            owner.topBarCardView.setCardElevation(20.0f);
        }
    }
}
