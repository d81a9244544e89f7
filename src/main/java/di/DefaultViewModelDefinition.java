package di;

import app.social.UsersViewModel2;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class DefaultViewModelDefinition extends Lambda implements Function2 {
    public static final DefaultViewModelDefinition INSTANCE = new DefaultViewModelDefinition();

    public DefaultViewModelDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.f((Scope) obj, "$this$viewModel");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // UsersViewModel2 is built with no arguments. The scope is cast and checked but not
        // otherwise used.
        return new UsersViewModel2();
    }
}
