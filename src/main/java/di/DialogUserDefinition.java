/*
 * Koin view model factory that returns a DialogViewModel wired with two qualified dependencies
 * from the calling scope: a ChatDataSource under "DialogInteractor" and a UserActions under
 * "UserInteractor". The parameters holder is only null-checked.
 */
package di;

import app.social.DialogViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.ChatDataSource;
import app.user.UserActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DialogUserDefinition extends Lambda implements Function2 {
    public static final DialogUserDefinition INSTANCE = new DialogUserDefinition();

    public DialogUserDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates constructor arguments left to right, so the ChatDataSource lookup runs
        // first; if nothing is bound under that qualifier, get throws and the UserActions lookup
        // never happens. The null third argument passes no injection parameters.
        return new DialogViewModel((ChatDataSource) scopeParams.get(Reflection.getOrCreateKotlinClass(ChatDataSource.class), new StringQualifier("DialogInteractor"), null), (UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null));
    }
}
