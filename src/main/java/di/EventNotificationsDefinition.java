/*
 * Koin view model factory that builds an EventsViewModel from two scope lookups: the
 * EventInteractor under "EventInteractor" and the NotificationsInteractor under
 * "NotificationsInteractor". Each lookup pairs the class with a string qualifier, so a binding of
 * the right type under another name does not match.
 */
package di;

import app.social.EventsViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.EventInteractor;
import app.user.NotificationsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventNotificationsDefinition extends Lambda implements Function2 {
    public static final EventNotificationsDefinition INSTANCE = new EventNotificationsDefinition();

    public EventNotificationsDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right, EventInteractor first and then NotificationsInteractor;
        // the null last argument means no parameters are forwarded to either lookup.
        return new EventsViewModel((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null), (NotificationsInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor"), null));
    }
}
