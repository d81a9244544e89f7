package di;

import app.social.UsersViewModel3;
import app.user.UserActions;
import com.algolia.search.client.ClientSearch;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a UsersViewModel3 from UserActions, ClientSearch. */
public final class UsersViewModel3Definition extends Lambda implements Function2 {
    public static final UsersViewModel3Definition instance = new UsersViewModel3Definition();

    public UsersViewModel3Definition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new UsersViewModel3((UserActions) scopeParams.get(Reflection.getOrCreateKotlinClass(UserActions.class), new StringQualifier("UserInteractor"), null), (ClientSearch) scopeParams.get(Reflection.getOrCreateKotlinClass(ClientSearch.class), new StringQualifier("algoliaSearchClient"), null));
    }
}
