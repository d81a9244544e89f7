/*
 * Koin view model factory that returns a ProfileViewModel2 built from the scope's UserActions
 * under "UserInteractor" and its MeInteractor under "MeInteractor".
 */
package di;

import app.social.ProfileViewModel2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.MeInteractor;
import app.user.UserActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserMeDefinition extends Lambda implements Function2 {
    public static final UserMeDefinition INSTANCE = new UserMeDefinition();

    public UserMeDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserActions is resolved before MeInteractor because Java evaluates arguments left to
        // right. The UserActions class is requested under "UserInteractor", so that binding's
        // qualifier must be exactly that string.
        return new ProfileViewModel2((UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null), (MeInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(MeInteractor.class), new StringQualifier("MeInteractor"), null));
    }
}
