package di;

import app.social.ChatViewModel;
import o3.a_2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.SearchInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds a new ChatViewModel on every invoke. It holds no fields, so the one INSTANCE is shared.
 */
public final class SearchWithClientDefinition extends Lambda implements Function2 {
    public static final SearchWithClientDefinition INSTANCE = new SearchWithClientDefinition();

    public SearchWithClientDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Java evaluates arguments left to right, so the SearchInteractor call runs before the a_2
        // call qualified "algoliaSearchClient".
        return new ChatViewModel((SearchInteractor) scopeParams.a(null, Reflection.a(SearchInteractor.class), new StringQualifier("SearchInteractor")), (a_2) scopeParams.a(null, Reflection.a(a_2.class), new StringQualifier("algoliaSearchClient")));
    }
}
