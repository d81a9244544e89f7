package di;

import org.koin.android.ext.koin.ModuleExtKt;
import payment.UserProfileStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStoreDefinition extends Lambda implements Function2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // UserProfileStore is built from the androidContext result alone. The check uses the "$this$single"
        // label, as the other non-view-model definitions do.
        return new UserProfileStore(ModuleExtKt.androidContext(scopeParams));
    }
}
