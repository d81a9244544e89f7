/*
 * Koin view model factory that returns a UserProfileViewModel built from UserActions under
 * "UserInteractor" and RouteInteractor under "RouteInteractor", both resolved from the calling
 * scope.
 */
package di;

import app.social.UserProfileViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.RouteInteractor;
import app.user.UserActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserRouteDefinition extends Lambda implements Function2 {
    public static final UserRouteDefinition INSTANCE = new UserRouteDefinition();

    public UserRouteDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserActions resolves first, then RouteInteractor. Either lookup throws if its class and
        // qualifier pair is unbound, and the null third argument forwards no parameters.
        return new UserProfileViewModel((UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null), (RouteInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(RouteInteractor.class), new StringQualifier("RouteInteractor"), null));
    }
}
