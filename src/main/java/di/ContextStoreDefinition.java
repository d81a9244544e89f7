package di;

import bd.k_2;
import payment.UserProfileStore;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class ContextStoreDefinition extends Lambda implements Function2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.f(scopeParams, "$this$single");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // UserProfileStore is built from the k_2.i result alone. The check uses the "$this$single"
        // label, as the other non-view-model definitions do.
        return new UserProfileStore(k_2.i(scopeParams));
    }
}
