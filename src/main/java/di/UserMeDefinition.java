package di;

import app.social.ProfileViewModel2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.MeInteractor;
import app.user.UserActions;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class UserMeDefinition extends Lambda implements Function2 {
    public static final UserMeDefinition INSTANCE = new UserMeDefinition();

    public UserMeDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // UserActions comes first under "UserInteractor", then MeInteractor under its own name.
        // Java evaluates arguments left to right, so the calls run in that order.
        return new ProfileViewModel2((UserActions) scopeParams.a(null, Reflection.a(UserActions.class), new StringQualifier("UserInteractor")), (MeInteractor) scopeParams.a(null, Reflection.a(MeInteractor.class), new StringQualifier("MeInteractor")));
    }
}
