package di;

import payment.FirestoreHolder;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class SingletonDefinition extends Lambda implements Function2 {
    public static final SingletonDefinition INSTANCE = new SingletonDefinition();

    public SingletonDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.f((Scope) obj, "$this$single");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // FirestoreHolder takes no arguments. The scope is only cast and checked and is never
        // asked for a dependency.
        return new FirestoreHolder();
    }
}
