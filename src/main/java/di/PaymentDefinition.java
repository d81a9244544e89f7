package di;

import app.social.UserListViewModel2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.PaymentInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class PaymentDefinition extends Lambda implements Function2 {
    public static final PaymentDefinition INSTANCE = new PaymentDefinition();

    public PaymentDefinition() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // UserListViewModel2 gets PaymentInteractor qualified "PaymentInteractor". Nothing from
        // the parameters holder is passed, so call-site parameters cannot reach it.
        return new UserListViewModel2((PaymentInteractor) scopeParams.a(null, Reflection.a(PaymentInteractor.class), new StringQualifier("PaymentInteractor")));
    }
}
