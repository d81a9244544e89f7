/*
 * Handles a Places fetch result by passing the place name to the callback given at construction.
 * When the place has no name the callback is not called, so callers must not count on it always
 * firing.
 */
package payment;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceNameCallback extends Lambda implements Function1 {
    public final /* synthetic */ Function1<String, Unit> $onPlaceResolved;

    public PlaceNameCallback(Function1<? super String, Unit> onPlaceResolved) {
        super(1);
        this.$onPlaceResolved = (Function1<String, Unit>) onPlaceResolved;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FetchPlaceResponse response = (FetchPlaceResponse) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // The name can be null, which the check below guards against.
        String name = response.getPlace().getName();
        if (name != null) {
            this.$onPlaceResolved.invoke(name);
        }
        return Unit.INSTANCE;
    }
}
