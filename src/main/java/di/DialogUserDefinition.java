package di;

import app.social.DialogViewModel;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.ChatDataSource;
import app.user.UserActions;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class DialogUserDefinition extends Lambda implements Function2 {
    public static final DialogUserDefinition INSTANCE = new DialogUserDefinition();

    public DialogUserDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // ChatDataSource is requested under "DialogInteractor" and UserActions under
        // "UserInteractor". Neither qualifier equals its type name, so renaming a type leaves
        // these literals unchanged.
        return new DialogViewModel((ChatDataSource) scopeParams.a(null, Reflection.a(ChatDataSource.class), new StringQualifier("DialogInteractor")), (UserActions) scopeParams.a(null, Reflection.a(UserActions.class), new StringQualifier("UserInteractor")));
    }
}
