/*
 * Koin view model factory that builds a ChatViewModel from the SearchInteractor under
 * "SearchInteractor" and the Algolia ClientSearch under "algoliaSearchClient".
 */
package di;

import app.social.ChatViewModel;
import com.algolia.search.client.ClientSearch;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.SearchInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchWithClientDefinition extends Lambda implements Function2 {
    public static final SearchWithClientDefinition INSTANCE = new SearchWithClientDefinition();

    public SearchWithClientDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups run in argument order, SearchInteractor first; a failure in either throws
        // out of invoke and no ChatViewModel is built. Both calls pass null for parameters.
        return new ChatViewModel((SearchInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(SearchInteractor.class), new StringQualifier("SearchInteractor"), null), (ClientSearch) scopeParams.get(Reflection.getOrCreateKotlinClass(ClientSearch.class), new StringQualifier("algoliaSearchClient"), null));
    }
}
