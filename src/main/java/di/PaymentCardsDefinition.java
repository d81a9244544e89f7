/*
 * Koin definition that produces a CardsRepository from the Android context of the calling scope
 * and a PaymentCardsDao resolved under the "PaymentCardsDao" qualifier. Its null checks carry the
 * "$this$single" label rather than the "$this$viewModel" label of the view model factories.
 */
package di;

import org.koin.android.ext.koin.ModuleExtKt;
import payment.CardsRepository;
import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDao;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentCardsDefinition extends Lambda implements Function2 {
    public static final PaymentCardsDefinition INSTANCE = new PaymentCardsDefinition();

    public PaymentCardsDefinition() {
        // super(2) gives the lambda an arity of two, matching the scope and parameters holder that
        // invoke receives.
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CardsRepository takes the androidContext result first, then PaymentCardsDao qualified
        // "PaymentCardsDao". So androidContext runs before the DAO is requested.
        return new CardsRepository(ModuleExtKt.androidContext(scopeParams), (PaymentCardsDao) scopeParams.get(Reflection.getOrCreateKotlinClass(PaymentCardsDao.class), new StringQualifier("PaymentCardsDao"), null));
    }
}
