/*
 * Forwards a list of search results unchanged to the callback given at construction, returning
 * Unit so it can be used where a one-argument Kotlin function is expected.
 */
package payment;

import app.model2.SearchResultEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueObserverAdapter extends Lambda implements Function1 {
    public final Function1<List<SearchResultEntity>, Unit> callback;

    public ValueObserverAdapter(Function1<? super List<SearchResultEntity>, Unit> function1) {
        super(1);
        this.callback = (Function1<List<SearchResultEntity>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here, and the callback is not called.
        Intrinsics.checkNotNullParameter(list, "resultList");
        this.callback.invoke(list);
        return Unit.INSTANCE;
    }
}
