/*
 * Koin view model factory that resolves the EventInteractor bound under the "EventInteractor"
 * qualifier from the calling scope and passes it as the only argument of a new EventViewModel2.
 */
package di;

import app.social.EventViewModel2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.EventInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventDefinition extends Lambda implements Function2 {
    public static final EventDefinition INSTANCE = new EventDefinition();

    public EventDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each check throws if its argument is null, naming the label in the message; the holder
        // is checked but not read afterwards.
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EventViewModel2((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null));
    }
}
