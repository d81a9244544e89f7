/*
 * Koin view model factory that resolves the NotificationsInteractor bound under
 * "NotificationsInteractor" and returns a NotificationsViewModel built around it.
 */
package di;

import app.social.NotificationsViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.NotificationsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsDefinition extends Lambda implements Function2 {
    public static final NotificationsDefinition INSTANCE = new NotificationsDefinition();

    public NotificationsDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The checks throw on a null scope or holder, naming the label in the message; the scope
        // is then used for the lookup and the holder is never read. The null third argument to get
        // forwards no injection parameters.
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NotificationsViewModel((NotificationsInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor"), null));
    }
}
