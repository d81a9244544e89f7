/*
 * Koin view model factory that returns an EventViewModel built from the scope's EventInteractor
 * under "EventInteractor" and its UserActions under "UserInteractor". The parameters holder is
 * only null-checked.
 */
package di;

import app.social.EventViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.EventInteractor;
import app.user.UserActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventUserDefinition extends Lambda implements Function2 {
    public static final EventUserDefinition INSTANCE = new EventUserDefinition();

    public EventUserDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserActions is looked up with the "UserInteractor" qualifier, not a string matching its
        // type name, so its registration must use exactly that string. The lookups run in argument
        // order, the event interactor first.
        return new EventViewModel((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null), (UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null));
    }
}
