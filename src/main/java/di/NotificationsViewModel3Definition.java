package di;

import app.social.NotificationsViewModel3;
import app.user.NotificationsInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a NotificationsViewModel3 from NotificationsInteractor. */
public final class NotificationsViewModel3Definition extends Lambda implements Function2 {
    public static final NotificationsViewModel3Definition instance = new NotificationsViewModel3Definition();

    public NotificationsViewModel3Definition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new NotificationsViewModel3((NotificationsInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), new StringQualifier("NotificationsInteractor"), null));
    }
}
