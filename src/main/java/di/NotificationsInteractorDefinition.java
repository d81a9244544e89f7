package di;

import app.user.NotificationsInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.NotificationSender;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a NotificationsInteractor from NotificationSender. */
public final class NotificationsInteractorDefinition extends Lambda implements Function2 {
    public static final NotificationsInteractorDefinition instance = new NotificationsInteractorDefinition();

    public NotificationsInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new NotificationsInteractor((NotificationSender) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationSender.class), new StringQualifier("NotificationsRepo"), null));
    }
}
