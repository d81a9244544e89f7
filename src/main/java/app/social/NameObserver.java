/*
 * Callback that takes a name string, which must be non-null or the check throws, and stores it
 * into the UserProfileViewModel's uid LiveData with setValue, so it must be invoked on the main
 * thread.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameObserver extends Lambda implements Function1 {
    final /* synthetic */ UserProfileViewModel this$0;
    public NameObserver(UserProfileViewModel aViewModel) {
        super(1);
        this.this$0 = aViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "name");
        this.this$0.uid.setValue(str);
        return Unit.INSTANCE;
    }
}
