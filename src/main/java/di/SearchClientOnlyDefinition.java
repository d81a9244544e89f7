package di;

import app.social.SearchViewModel;
import o3.a_2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class SearchClientOnlyDefinition extends Lambda implements Function2 {
    public static final SearchClientOnlyDefinition INSTANCE = new SearchClientOnlyDefinition();

    public SearchClientOnlyDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Takes the same single a_2 dependency as SearchClientDefinition but builds
        // SearchViewModel instead of SearchViewModel5. Keep the "algoliaSearchClient" qualifier
        // consistent across both.
        return new SearchViewModel((a_2) scopeParams.a(null, Reflection.a(a_2.class), new StringQualifier("algoliaSearchClient")));
    }
}
