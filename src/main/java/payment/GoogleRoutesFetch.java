/*
 * Coroutine body that fetches route information between two coordinates from GoogleMapsApi. create
 * copies the repository and coordinates into a new instance bound to the given continuation.
 * invoke builds that instance and runs it at once. invokeSuspend makes the call in the language of
 * the device's first locale and returns the response body through CallBodies.body.
 */
package payment;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.data.repositories.SearchRepository$getGoogleRoutes$2", f = "SearchRepository.kt", l = {}, m = "invokeSuspend")
public final class GoogleRoutesFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies both the API client and the Android context used for the language lookup.
    public final /* synthetic */ PlacesSearchRepository repository;
    public final /* synthetic */ double originLat;
    public final /* synthetic */ double originLng;
    public final /* synthetic */ double destinationLat;
    public final /* synthetic */ double destinationLng;

    public GoogleRoutesFetch(PlacesSearchRepository repository, double originLat, double originLng,
            double destinationLat, double destinationLng, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.originLat = originLat;
        this.originLng = originLng;
        this.destinationLat = destinationLat;
        this.destinationLng = destinationLng;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same captured coordinates, so restarting the
        // block never mixes state between runs.
        return new GoogleRoutesFetch(this.repository, this.originLat, this.originLng, this.destinationLat, this.destinationLng, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleRoutesFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any request is made.
        ResultKt.throwOnFailure(obj);
        PlacesSearchRepository placesSearchRepository = this.repository;
        GoogleMapsApi googleMapsApi = placesSearchRepository.googleMapsApi;
        // Only the first locale counts. For a device set to French and then English, the language
        // sent is fr.
        String languageTag = placesSearchRepository.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageTag, "context.resources.config…ation.locales[0].language");
        // Origin and destination go out as lat,lng strings built by concatenation. For example,
        // 55.75 and 37.62 become 55.75,37.62.
        return CallBodies.body(googleMapsApi.getRouteInfo(languageTag, this.originLat + "," + this.originLng, this.destinationLat + "," + this.destinationLng));
    }
}
