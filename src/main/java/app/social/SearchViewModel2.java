/*
 * Holds the search interactor and the LiveData of search results. ListPoster is the callback that
 * sets a result list into resultsLiveData, which the view observes. The view model starts no
 * search by itself.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.SearchResultEntity;
import app.user.SearchInteractor;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel2 extends ViewModel {
    public final SearchInteractor searchInteractor;
    public final MutableLiveData<List<SearchResultEntity>> resultsLiveData;

    public SearchViewModel2(SearchInteractor searchInteractor) {
        Intrinsics.checkNotNullParameter(searchInteractor, "searchInteractor");
        this.searchInteractor = searchInteractor;
        this.resultsLiveData = new MutableLiveData<>();
    }
}
