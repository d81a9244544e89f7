/*
 * Takes a finished event list and posts it to the events LiveData of the EventsViewModel. Because
 * it uses postValue, it can run on any thread; observers receive only the latest of several quick
 * posts, later on the main thread.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateLambda extends Lambda implements Function1 {
    public final EventsViewModel viewModel;

    public ListUpdateLambda(EventsViewModel filterFragment) {
        super(1);
        viewModel = filterFragment;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        viewModel.events.postValue(list);
        return Unit.INSTANCE;
    }
}
