/*
 * A one-argument Kotlin function that posts the list it receives, unchanged, to the target
 * RouteViewModel's placesLiveData and returns Unit.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListForwarder3 extends Lambda implements Function1 {
    public final RouteViewModel $target;

    public ListForwarder3(RouteViewModel routeViewModel) {
        super(1);
        this.$target = routeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null argument fails here, before anything is posted.
        Intrinsics.checkNotNullParameter(list, "list");
        this.$target.placesLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
