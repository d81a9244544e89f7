/*
 * Serves as the receiver block for the acquiring SDK's featuresOptions setup. It switches off the
 * secure keyboard and the pay feature flag on the options it is given.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;

public final class FeaturesOptionsConfigurer extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every payment setup.
     */
    public static final FeaturesOptionsConfigurer INSTANCE = new FeaturesOptionsConfigurer();

    public FeaturesOptionsConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        FeaturesOptions options = (FeaturesOptions) p1;
        Intrinsics.checkNotNullParameter(options, "$this$featuresOptions");
        options.setUseSecureKeyboard(false);
        options.setTinkoffPayEnabled(false);
        return Unit.INSTANCE;
    }
}
