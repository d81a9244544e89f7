/*
 * Koin view model factory that returns a FriendsViewModel built from the NotificationsInteractor
 * bound under "NotificationsInteractor".
 */
package di;

import app.social.FriendsViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.NotificationsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationsViewModelDefinition INSTANCE = new NotificationsViewModelDefinition();

    public NotificationsViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The same qualified NotificationsInteractor also feeds the notifications and events view
        // model factories, so renaming that binding's qualifier means updating every factory that
        // names it. A missing binding makes get throw before FriendsViewModel is constructed.
        return new FriendsViewModel((NotificationsInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor"), null));
    }
}
