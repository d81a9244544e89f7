package di;

import bd.k_2;
import payment.CardsRepository;
import qe.PaymentCardsDao;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class PaymentCardsDefinition extends Lambda implements Function2 {
    public static final PaymentCardsDefinition INSTANCE = new PaymentCardsDefinition();

    public PaymentCardsDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        // CardsRepository takes the k_2.i result first, then PaymentCardsDao qualified
        // "PaymentCardsDao". So k_2.i runs before the DAO is requested.
        return new CardsRepository(k_2.i(scopeParams), (PaymentCardsDao) scopeParams.a(null, Reflection.a(PaymentCardsDao.class), new StringQualifier("PaymentCardsDao")));
    }
}
