package di;

import app.user.UserActions;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.UserProfileStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds the user interactor (UserActions) on the "UserRepo" store. */
public final class UserInteractorDefinition extends Lambda implements Function2 {
    public static final UserInteractorDefinition instance = new UserInteractorDefinition();

    public UserInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new UserActions((UserProfileStore) scopeParams.get(Reflection.getOrCreateKotlinClass(UserProfileStore.class), new StringQualifier("UserRepo"), null));
    }
}
