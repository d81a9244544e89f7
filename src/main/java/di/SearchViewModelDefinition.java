/*
 * Builds a SearchViewModel3 for Koin by fetching the shared search client singleton from the
 * calling scope.
 */
package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.social.SearchViewModel3;

public final class SearchViewModelDefinition extends Lambda implements Function2 {
    public static final SearchViewModelDefinition instance = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        // This must match the qualifier of the algoliaSearchClient registration; Koin's get throws
        // when no entry matches this class and qualifier.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("algoliaSearchClient");
        // Null parameters, so the client definition receives none.
        Object client = viewModel.get(Reflection.getOrCreateKotlinClass(com.algolia.search.client.ClientSearch.class), qualifier, null);
        // The cast relies on the entry registered under com.algolia.search.client.ClientSearch. The parameters argument is never
        // used.
        return new SearchViewModel3((com.algolia.search.client.ClientSearch) client);
    }
}
