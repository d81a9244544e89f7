/*
 * Koin view model factory that returns a SearchViewModel built only from the Algolia ClientSearch
 * under "algoliaSearchClient". It resolves the same key as the SearchViewModel5 factory and
 * differs only in the class it constructs.
 */
package di;

import app.social.SearchViewModel;
import com.algolia.search.client.ClientSearch;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchClientOnlyDefinition extends Lambda implements Function2 {
    public static final SearchClientOnlyDefinition INSTANCE = new SearchClientOnlyDefinition();

    public SearchClientOnlyDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Passing null as the third get argument means the client binding receives no parameters.
        return new SearchViewModel((ClientSearch) scopeParams.get(Reflection.getOrCreateKotlinClass(ClientSearch.class), new StringQualifier("algoliaSearchClient"), null));
    }
}
