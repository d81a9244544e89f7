package di;

import app.social.EventsViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.EventInteractor;
import app.user.NotificationsInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EventNotificationsDefinition extends Lambda implements Function2 {
    public static final EventNotificationsDefinition INSTANCE = new EventNotificationsDefinition();

    public EventNotificationsDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // EventsViewModel takes EventInteractor, then NotificationsInteractor, each under a
        // qualifier equal to its type name. The EventInteractor call runs first, since Java
        // evaluates arguments left to right.
        return new EventsViewModel((EventInteractor) scopeParams.a(null, Reflection.a(EventInteractor.class), new StringQualifier("EventInteractor")), (NotificationsInteractor) scopeParams.a(null, Reflection.a(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor")));
    }
}
