package di;

import com.algolia.search.client.ClientSearch;
import com.google.firebase.firestore.FirebaseFirestore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds the search client over the app's Firestore. */
public final class AlgoliaSearchClientDefinition extends Lambda implements Function2 {
    public static final AlgoliaSearchClientDefinition instance = new AlgoliaSearchClientDefinition();

    public AlgoliaSearchClientDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ClientSearch(FirebaseFirestore.getInstance());
    }
}
