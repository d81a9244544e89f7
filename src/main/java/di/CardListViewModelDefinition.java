package di;

import app.social.CardListViewModel;
import app.user.RouteInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a CardListViewModel from RouteInteractor. */
public final class CardListViewModelDefinition extends Lambda implements Function2 {
    public static final CardListViewModelDefinition instance = new CardListViewModelDefinition();

    public CardListViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new CardListViewModel((RouteInteractor) scopeParams.get(Reflection.getOrCreateKotlinClass(RouteInteractor.class), new StringQualifier("RouteInteractor"), null));
    }
}
