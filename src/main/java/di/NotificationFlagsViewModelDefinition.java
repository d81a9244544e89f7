package di;

import app.social.NotificationFlagsViewModel;
import app.user.NotificationsInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a NotificationFlagsViewModel from NotificationsInteractor. */
public final class NotificationFlagsViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationFlagsViewModelDefinition instance = new NotificationFlagsViewModelDefinition();

    public NotificationFlagsViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new NotificationFlagsViewModel((NotificationsInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor"), null));
    }
}
