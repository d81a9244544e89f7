package di;

import app.user.PaymentInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.CardsRepository;
import payment.PaymentRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a PaymentInteractor from CardsRepository. */
public final class PaymentInteractorDefinition extends Lambda implements Function2 {
    public static final PaymentInteractorDefinition instance = new PaymentInteractorDefinition();

    public PaymentInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new PaymentInteractor((CardsRepository) scopeParams.get(Reflection.getOrCreateKotlinClass(CardsRepository.class), new StringQualifier("PaymentRepo"), null), new PaymentRepository());
    }
}
