package di;

import app.social.CitySearchViewModel;
import app.user.SearchInteractor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Builds the CitySearchViewModel of SelectCityFragment from the SearchInteractor singleton. */
public final class CitySearchViewModelDefinition extends Lambda implements Function2 {
    public static final CitySearchViewModelDefinition INSTANCE = new CitySearchViewModelDefinition();

    public CitySearchViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The qualifier matches the one RepositoryModule registers SearchInteractor under.
        return new CitySearchViewModel((SearchInteractor) scope.get(Reflection.getOrCreateKotlinClass(SearchInteractor.class), new StringQualifier("SearchInteractor"), null));
    }
}
