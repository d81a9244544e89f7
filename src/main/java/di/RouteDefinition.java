/*
 * Koin view model factory that returns a RouteViewModel built from the RouteInteractor that the
 * scope holds under "RouteInteractor". The parameters holder is null-checked but not read.
 */
package di;

import app.social.RouteViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.RouteInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RouteDefinition extends Lambda implements Function2 {
    public static final RouteDefinition INSTANCE = new RouteDefinition();

    public RouteDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts come before the Intrinsics.checkNotNullParameter calls, so an argument of the wrong type fails
        // with ClassCastException first.
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null argument passes the cast unchanged, so these checks are what reject it, throwing
        // with the label in the message.
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This is the same qualifier string used by the route lookups in the main and user profile
        // factories, so they all resolve one binding key.
        return new RouteViewModel((RouteInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(RouteInteractor.class), new StringQualifier("RouteInteractor"), null));
    }
}
