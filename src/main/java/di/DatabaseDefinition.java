package di;

import org.koin.android.ext.koin.ModuleExtKt;
import payment.NotificationSender;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NotificationSender gets only the androidContext result for this scope. The parameters holder is
        // cast and checked but never read.
        return new NotificationSender(ModuleExtKt.androidContext(scopeParams));
    }
}
