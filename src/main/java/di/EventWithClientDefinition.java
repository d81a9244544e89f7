/*
 * Koin view model factory that builds a SearchViewModel4 from the scope's EventInteractor,
 * qualified "EventInteractor", and an Algolia ClientSearch, qualified "algoliaSearchClient". The
 * lookups follow the constructor's argument order.
 */
package di;

import app.social.SearchViewModel4;
import com.algolia.search.client.ClientSearch;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.user.EventInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventWithClientDefinition extends Lambda implements Function2 {
    public static final EventWithClientDefinition INSTANCE = new EventWithClientDefinition();

    public EventWithClientDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The ClientSearch lookup uses the "algoliaSearchClient" qualifier, the same string the
        // other search factories use, so all of them depend on the one binding under that name;
        // the EventInteractor is resolved first.
        return new SearchViewModel4((EventInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(EventInteractor.class), new StringQualifier("EventInteractor"), null), (ClientSearch) scopeParams.get(Reflection.getOrCreateKotlinClass(ClientSearch.class), new StringQualifier("algoliaSearchClient"), null));
    }
}
