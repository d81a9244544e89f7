/*
 * Forwards a list received as a Kotlin callback argument into the ChatViewModel's usersLiveData.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListForwarder extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ListForwarder(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null argument throws here, before usersLiveData changes.
        Intrinsics.checkNotNullParameter(list, "list");
        // setValue throws if invoke is called off the main thread.
        viewModel.usersLiveData.setValue(list);
        return Unit.INSTANCE;
    }
}
