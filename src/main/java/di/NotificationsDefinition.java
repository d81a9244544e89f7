package di;

import app.social.NotificationsViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.NotificationsInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Factory for NotificationsViewModel. NotificationsViewModelDefinition builds
 * NotificationsViewModel2 from the same qualified NotificationsInteractor, so keep the two
 * qualifiers in step when renaming.
 */
public final class NotificationsDefinition extends Lambda implements Function2 {
    public static final NotificationsDefinition INSTANCE = new NotificationsDefinition();

    public NotificationsDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        return new NotificationsViewModel((NotificationsInteractor) scopeParams.a(null, Reflection.a(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor")));
    }
}
