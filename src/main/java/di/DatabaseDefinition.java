package di;

import bd.k_2;
import payment.NotificationSender;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        // NotificationSender gets only the k_2.i result for this scope. The parameters holder is
        // cast and checked but never read.
        return new NotificationSender(k_2.i(scopeParams));
    }
}
