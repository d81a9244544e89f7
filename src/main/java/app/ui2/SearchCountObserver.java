package app.ui2;

import androidx.lifecycle.Observer;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

/**
 * Takes the position the opening screen picked (FeedViewModel.count) as the selected card of the
 * search results.
 */
public final class SearchCountObserver implements Observer<Integer> {
    public final SearchResultScreenFragment fragment;

    public SearchCountObserver(SearchResultScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer count) {
        if (count != null && count >= 0) {
            fragment.selectedIndex = count;
        }
    }
}
