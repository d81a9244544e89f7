package di;

import app.user.MeInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.FirestoreHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a MeInteractor from FirestoreHolder. */
public final class MeInteractorDefinition extends Lambda implements Function2 {
    public static final MeInteractorDefinition instance = new MeInteractorDefinition();

    public MeInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new MeInteractor((FirestoreHolder) scopeParams.get(Reflection.getOrCreateKotlinClass(FirestoreHolder.class), new StringQualifier("MeRepo"), null));
    }
}
