package di;

import app.user.EventInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.EventMediaUploader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a EventInteractor from EventMediaUploader. */
public final class EventInteractorDefinition extends Lambda implements Function2 {
    public static final EventInteractorDefinition instance = new EventInteractorDefinition();

    public EventInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new EventInteractor((EventMediaUploader) scopeParams.get(Reflection.getOrCreateKotlinClass(EventMediaUploader.class), new StringQualifier("EventRepo"), null));
    }
}
