package di;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.StringQualifier;
import payment.PlacesSearchRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds the place search repository on the app context and the Directions API. */
public final class SearchRepoDefinition extends Lambda implements Function2 {
    public static final SearchRepoDefinition instance = new SearchRepoDefinition();

    public SearchRepoDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new PlacesSearchRepository(ModuleExtKt.androidContext(scopeParams), (GoogleMapsApi) scopeParams.get(Reflection.getOrCreateKotlinClass(GoogleMapsApi.class), new StringQualifier("GoogleMapsApi"), null));
    }
}
