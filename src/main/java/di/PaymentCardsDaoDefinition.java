package di;

import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDatabase;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The cards DAO of the database registered as "PaymentCardsDatabase". */
public final class PaymentCardsDaoDefinition extends Lambda implements Function2 {
    public static final PaymentCardsDaoDefinition instance = new PaymentCardsDaoDefinition();

    public PaymentCardsDaoDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return ((PaymentCardsDatabase) scopeParams.get(Reflection.getOrCreateKotlinClass(PaymentCardsDatabase.class), new StringQualifier("PaymentCardsDatabase"), null)).paymentCardsDao();
    }
}
