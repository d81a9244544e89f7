/*
 * Koin definition that null-checks its scope and parameters holder, then returns a new
 * FirestoreHolder built without arguments or lookups.
 */
package di;

import payment.FirestoreHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonDefinition extends Lambda implements Function2 {
    /**
     * invoke keeps no state in this shared instance.
     */
    public static final SingletonDefinition INSTANCE = new SingletonDefinition();

    public SingletonDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new FirestoreHolder();
    }
}
