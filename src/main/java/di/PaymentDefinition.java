/*
 * Koin view model factory that returns a UserListViewModel2 built from the PaymentInteractor bound
 * under "PaymentInteractor".
 */
package di;

import app.social.UserListViewModel2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.PaymentInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentDefinition extends Lambda implements Function2 {
    public static final PaymentDefinition INSTANCE = new PaymentDefinition();

    public PaymentDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If no PaymentInteractor is bound under that qualifier, get throws and no view model is
        // created; the cast only restores the static type that the generic lookup returns as
        // Object.
        return new UserListViewModel2((PaymentInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(PaymentInteractor.class), new StringQualifier("PaymentInteractor"), null));
    }
}
