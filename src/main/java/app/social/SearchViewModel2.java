package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.SearchResultEntity;
import app.user.SearchInteractor;
import java.util.List;

/**
 * Holds search results. ListPoster fills resultsLiveData.
 */
public final class SearchViewModel2 extends j0_2 {
    public final SearchInteractor searchInteractor;
    public final v_2<List<SearchResultEntity>> resultsLiveData;

    public SearchViewModel2(SearchInteractor searchInteractor) {
        xh.i_2.f(searchInteractor, "searchInteractor");
        this.searchInteractor = searchInteractor;
        this.resultsLiveData = new v_2<>();
    }
}
