package di;

import app.social.MainViewModel2;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a MainViewModel2 from EventInteractor, UserActions, RouteInteractor. */
public final class MainViewModel2Definition extends Lambda implements Function2 {
    public static final MainViewModel2Definition instance = new MainViewModel2Definition();

    public MainViewModel2Definition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new MainViewModel2((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null), (UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null), (RouteInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(RouteInteractor.class), new StringQualifier("RouteInteractor"), null));
    }
}
