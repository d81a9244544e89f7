package di;

import app.social.ProfileViewModel3;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.f((Scope) obj, "$this$viewModel");
        Intrinsics.f((ParametersHolder) obj2, "it");
        // ProfileViewModel3 takes no dependencies, so nothing is requested from the scope. Both
        // arguments are only checked.
        return new ProfileViewModel3();
    }
}
