/*
 * Callback that ProfileViewModel.loadUser passes to routeInteractor.getCityName; it requires a
 * non-null name and stores it in the view model's userName LiveData with setValue, so it must run
 * on the main thread.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedNameObserver extends Lambda implements Function1 {
    final /* synthetic */ ProfileViewModel this$0;
    public SelectedNameObserver(ProfileViewModel aViewModel) {
        super(1);
        this.this$0 = aViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "name");
        this.this$0.userName.setValue(str);
        return Unit.INSTANCE;
    }
}
