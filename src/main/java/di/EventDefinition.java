package di;

import app.social.EventViewModel2;
import rk.ParametersHolder;
import app.model.StringQualifier;
import uk.Scope;
import app.user.EventInteractor;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EventDefinition extends Lambda implements Function2 {
    public static final EventDefinition INSTANCE = new EventDefinition();

    public EventDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.f(scopeParams, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Each call returns a fresh EventViewModel2. The ParametersHolder is checked but never
        // read, so call-site parameters do not reach the view model.
        return new EventViewModel2((EventInteractor) scopeParams.a(null, Reflection.a(EventInteractor.class), new StringQualifier("EventInteractor")));
    }
}
