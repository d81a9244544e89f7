/*
 * Koin view model factory that null-checks its scope and parameters holder, then returns a new
 * UsersViewModel2 built with no dependencies. The one shared instance keeps no state between
 * calls, so every invoke yields a fresh object.
 */
package di;

import app.social.UsersViewModel2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelDefinition extends Lambda implements Function2 {
    public static final DefaultViewModelDefinition INSTANCE = new DefaultViewModelDefinition();

    public DefaultViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new UsersViewModel2();
    }
}
