package di;

import app.social.NotificationsViewModel2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.NotificationsInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class NotificationsViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationsViewModelDefinition INSTANCE = new NotificationsViewModelDefinition();

    public NotificationsViewModelDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Builds NotificationsViewModel2 from NotificationsInteractor qualified
        // "NotificationsInteractor", the same request NotificationsDefinition and
        // EventNotificationsDefinition make. A new instance is returned on every call.
        return new NotificationsViewModel2((NotificationsInteractor) scopeParams.a(null, Reflection.a(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor")));
    }
}
