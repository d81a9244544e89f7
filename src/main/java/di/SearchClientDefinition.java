package di;

import app.social.SearchViewModel5;
import o3.a_2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class SearchClientDefinition extends Lambda implements Function2 {
    public static final SearchClientDefinition INSTANCE = new SearchClientDefinition();

    public SearchClientDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Only an a_2 qualified "algoliaSearchClient" is passed. This is the same qualifier the
        // other definitions taking a_2 use.
        return new SearchViewModel5((a_2) scopeParams.a(null, Reflection.a(a_2.class), new StringQualifier("algoliaSearchClient")));
    }
}
