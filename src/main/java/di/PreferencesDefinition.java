package di;

import bd.k_2;
import payment.EventMediaUploader;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.f(scopeParams, "$this$single");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // EventMediaUploader gets only the k_2.i result for this scope. Unlike the view model
        // factories, it requests no qualified dependency.
        return new EventMediaUploader(k_2.i(scopeParams));
    }
}
