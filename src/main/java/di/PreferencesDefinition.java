package di;

import org.koin.android.ext.koin.ModuleExtKt;
import payment.EventMediaUploader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // EventMediaUploader gets only the androidContext result for this scope. Unlike the view model
        // factories, it requests no qualified dependency.
        return new EventMediaUploader(ModuleExtKt.androidContext(scopeParams));
    }
}
