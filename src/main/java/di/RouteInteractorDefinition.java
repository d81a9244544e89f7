package di;

import app.user.RouteInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.PlacesSearchRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a RouteInteractor from PlacesSearchRepository. */
public final class RouteInteractorDefinition extends Lambda implements Function2 {
    public static final RouteInteractorDefinition instance = new RouteInteractorDefinition();

    public RouteInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new RouteInteractor((PlacesSearchRepository) scopeParams.get(Reflection.getOrCreateKotlinClass(PlacesSearchRepository.class), new StringQualifier("SearchRepo"), null));
    }
}
