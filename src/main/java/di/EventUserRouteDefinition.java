/*
 * Koin view model factory that assembles a MainViewModel from three qualified scope lookups:
 * EventInteractor ("EventInteractor"), UserActions ("UserInteractor") and RouteInteractor
 * ("RouteInteractor"). Only the scope is read; the parameters holder is just null-checked.
 */
package di;

import app.social.MainViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventUserRouteDefinition extends Lambda implements Function2 {
    public static final EventUserRouteDefinition INSTANCE = new EventUserRouteDefinition();

    public EventUserRouteDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The three get calls run left to right in constructor order, so a missing RouteInteractor
        // binding shows up only after the first two have resolved. Each call passes null as its
        // parameter supplier.
        return new MainViewModel((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null), (UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null), (RouteInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(RouteInteractor.class), new StringQualifier("RouteInteractor"), null));
    }
}
