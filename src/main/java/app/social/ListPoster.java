package app.social;

import java.util.List;

/**
 * Posts a non-null list to SearchViewModel2's resultsLiveData.
 */
public final class ListPoster extends xh.k_2 implements wh.l_2 {
    public final SearchViewModel2 target;

    public ListPoster(SearchViewModel2 searchViewModel2) {
        super(1);
        this.target = searchViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        xh.i_2.f(list, "list");
        this.target.resultsLiveData.l(list);
        return mh.v_2.a;
    }
}
