package di;

import app.social.RouteViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.RouteInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class RouteDefinition extends Lambda implements Function2 {
    public static final RouteDefinition INSTANCE = new RouteDefinition();

    public RouteDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts come before the Intrinsics.f calls, so an argument of the wrong type fails
        // with ClassCastException first.
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // RouteInteractor qualified "RouteInteractor" is the only dependency. UserRouteDefinition
        // and EventUserRouteDefinition request it with the same qualifier.
        return new RouteViewModel((RouteInteractor) scopeParams.a(null, Reflection.a(RouteInteractor.class), new StringQualifier("RouteInteractor")));
    }
}
