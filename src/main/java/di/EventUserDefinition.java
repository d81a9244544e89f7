package di;

import app.social.EventViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.EventInteractor;
import app.user.UserActions;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EventUserDefinition extends Lambda implements Function2 {
    public static final EventUserDefinition INSTANCE = new EventUserDefinition();

    public EventUserDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // EventViewModel takes EventInteractor, then UserActions. UserActions is requested under
        // "UserInteractor", the qualifier the profile, dialog and main view model definitions also
        // use.
        return new EventViewModel((EventInteractor) scopeParams.a(null, Reflection.a(EventInteractor.class), new StringQualifier("EventInteractor")), (UserActions) scopeParams.a(null, Reflection.a(UserActions.class), new StringQualifier("UserInteractor")));
    }
}
