package di;

import app.social.SearchViewModel4;
import o3.a_2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.EventInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EventWithClientDefinition extends Lambda implements Function2 {
    public static final EventWithClientDefinition INSTANCE = new EventWithClientDefinition();

    public EventWithClientDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Builds SearchViewModel4 from EventInteractor and the a_2 qualified
        // "algoliaSearchClient". The EventInteractor call runs first, because Java evaluates
        // arguments left to right.
        return new SearchViewModel4((EventInteractor) scopeParams.a(null, Reflection.a(EventInteractor.class), new StringQualifier("EventInteractor")), (a_2) scopeParams.a(null, Reflection.a(a_2.class), new StringQualifier("algoliaSearchClient")));
    }
}
