package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.social.SearchViewModel3;

/**
 * Builds a SearchViewModel3 despite this class's name. RepositoryModule keys it by
 * SearchViewModel3.
 */
public final class SearchViewModelDefinition extends Lambda implements Function2 {
    public static final SearchViewModelDefinition instance = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        uk.h_2 viewModel = (uk.h_2) receiver;
        // This must match the qualifier and type under which RepositoryModule registers the search
        // client.
        sk.b_2 qualifier = new sk.b_2("algoliaSearchClient");
        Object client = viewModel.a(null, Reflection.getOrCreateKotlinClass(o3.a_2.class), qualifier);
        // The cast relies on the entry registered under o3.a_2. The parameters argument is never
        // used.
        return new SearchViewModel3((o3.a_2) client);
    }
}
