package di;

import app.social.UserProfileViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.RouteInteractor;
import app.user.UserActions;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class UserRouteDefinition extends Lambda implements Function2 {
    public static final UserRouteDefinition INSTANCE = new UserRouteDefinition();

    public UserRouteDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // UserActions is requested under "UserInteractor", not its own type name, while
        // RouteInteractor's qualifier matches its type. The parameters holder is never read.
        return new UserProfileViewModel((UserActions) scopeParams.a(null, Reflection.a(UserActions.class), new StringQualifier("UserInteractor")), (RouteInteractor) scopeParams.a(null, Reflection.a(RouteInteractor.class), new StringQualifier("RouteInteractor")));
    }
}
