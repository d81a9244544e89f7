/*
 * Fetches a driving route between two coordinates and returns the unwrapped response body.
 * invokeSuspend takes the Maps API client and the context from the repository and reads the UI
 * language from the context. It formats the start and end points as latitude,longitude strings and
 * passes them with the language to getCarRoute. CallBodies.body then turns that call into the
 * coroutine's result.
 */
package payment;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.zalritra.heavenappandroid.data.repositories.SearchRepository$getGoogleCarRoutes$2",
        f = "SearchRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CarRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlacesSearchRepository searchRepository;

    public final double startLat;

    public final double startLng;

    public final double endLat;

    public final double endLng;

    public CarRouteCoroutine(PlacesSearchRepository searchRepository, double startLat, double startLng, double endLat, double endLng, Continuation<? super CarRouteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.searchRepository = searchRepository;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
    }

    // Copies the repository and the four coordinates into a new instance bound to the given
    // continuation.
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CarRouteCoroutine(this.searchRepository, this.startLat, this.startLng, this.endLat, this.endLng, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((CarRouteCoroutine) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);

        GoogleMapsApi googleMapsApi = this.searchRepository.googleMapsApi;
        // Uses the language of the first locale in the current configuration; getLocales needs
        // Android API level 24 or higher.
        String language = this.searchRepository.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "context.resources.config\u2026ation.locales[0].language");
        // Uses Java's double formatting: start 55.75, 37.6 gives 55.75,37.6, and a whole value
        // such as 55 prints as 55.0.
        String str = "" + this.startLat + "," + this.startLng;
        String str2 = "" + this.endLat + "," + this.endLng;
        // Whatever CallBodies.body returns for the getCarRoute call is returned as the coroutine's
        // value.
        return CallBodies.body(googleMapsApi.getCarRoute(language, str, str2));
    }
}
