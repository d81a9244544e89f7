package di;

import bd.k_2;
import payment.ChatMessageSender;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class SettingsStoreDefinition extends Lambda implements Function2 {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.f(scopeParams, "$this$single");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // ChatMessageSender receives the result of k_2.i on this same scope. The parameters holder
        // is only checked and never read.
        return new ChatMessageSender(k_2.i(scopeParams));
    }
}
