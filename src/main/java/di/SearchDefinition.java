/*
 * Koin view model factory that builds a SearchViewModel2 from the SearchInteractor registered
 * under "SearchInteractor".
 */
package di;

import app.social.SearchViewModel2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.SearchInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchDefinition extends Lambda implements Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup is keyed by both the SearchInteractor class and that qualifier; get throws if
        // no binding matches the pair, and then nothing is constructed.
        return new SearchViewModel2((SearchInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(SearchInteractor.class), new StringQualifier("SearchInteractor"), null));
    }
}
