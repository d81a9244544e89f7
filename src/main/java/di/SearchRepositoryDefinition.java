/*
 * Koin definition that null-checks its scope and parameters holder, then returns a new
 * PaymentRepository with no constructor arguments, resolving nothing from the scope.
 */
package di;

import payment.PaymentRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchRepositoryDefinition extends Lambda implements Function2 {
    public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

    public SearchRepositoryDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Nothing from either argument reaches the constructor; both are only checked.
        return new PaymentRepository();
    }
}
