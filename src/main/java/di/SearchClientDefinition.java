/*
 * Koin view model factory that returns a SearchViewModel5 wrapping the Algolia ClientSearch bound
 * under "algoliaSearchClient"; nothing else is resolved.
 */
package di;

import app.social.SearchViewModel5;
import com.algolia.search.client.ClientSearch;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchClientDefinition extends Lambda implements Function2 {
    public static final SearchClientDefinition INSTANCE = new SearchClientDefinition();

    public SearchClientDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The cast restores the static type lost by the generic get. The qualifier must match the
        // binding's string exactly, including case, or the lookup finds nothing and throws.
        return new SearchViewModel5((ClientSearch) scopeParams.get(Reflection.getOrCreateKotlinClass(ClientSearch.class), new StringQualifier("algoliaSearchClient"), null));
    }
}
