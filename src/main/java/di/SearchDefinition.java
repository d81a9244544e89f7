package di;

import app.social.SearchViewModel2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.SearchInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class SearchDefinition extends Lambda implements Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        // The 2 matches the two parameters invoke takes.
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type throws ClassCastException here. A null passes the cast.
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        return new SearchViewModel2((SearchInteractor) scopeParams.a(null, Reflection.a(SearchInteractor.class), new StringQualifier("SearchInteractor")));
    }
}
