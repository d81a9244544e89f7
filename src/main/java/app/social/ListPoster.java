/*
 * A callback that takes a result list and sets it as SearchViewModel2's resultsLiveData value. A
 * null list throws from the parameter check, and LiveData.setValue must be called on the main
 * thread.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListPoster extends Lambda implements Function1 {
    public final SearchViewModel2 target;

    public ListPoster(SearchViewModel2 searchViewModel2) {
        super(1);
        this.target = searchViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        this.target.resultsLiveData.setValue(list);
        return Unit.INSTANCE;
    }
}
