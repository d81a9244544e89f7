package di;

import app.social.MainViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EventUserRouteDefinition extends Lambda implements Function2 {
    public static final EventUserRouteDefinition INSTANCE = new EventUserRouteDefinition();

    public EventUserRouteDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // MainViewModel takes three dependencies in this order: EventInteractor, then UserActions
        // qualified "UserInteractor", then RouteInteractor. They are requested left to right, so
        // the EventInteractor call always runs first.
        return new MainViewModel((EventInteractor) scopeParams.a(null, Reflection.a(EventInteractor.class), new StringQualifier("EventInteractor")), (UserActions) scopeParams.a(null, Reflection.a(UserActions.class), new StringQualifier("UserInteractor")), (RouteInteractor) scopeParams.a(null, Reflection.a(RouteInteractor.class), new StringQualifier("RouteInteractor")));
    }
}
