/*
 * Coroutine body that fetches a transit route between two coordinates from GoogleMapsApi. create
 * binds a copy of the repository and coordinates to the given continuation, and invoke builds such
 * a copy and runs it. invokeSuspend calls getTransitRoute with the language of the device's first
 * locale and returns the response body extracted by CallBodies.body.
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.data.repositories.SearchRepository$getGoogleTransitRoutes$2", f = "SearchRepository.kt", l = {}, m = "invokeSuspend")
public final class TransitRoutesFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives access to both the API client and the Android context read for the language.
    public final /* synthetic */ PlacesSearchRepository repository;
    public final /* synthetic */ double originLat;
    public final /* synthetic */ double originLng;
    public final /* synthetic */ double destinationLat;
    public final /* synthetic */ double destinationLng;

    public TransitRoutesFetch(PlacesSearchRepository placesSearchRepository, double originLat, double originLng, double destinationLat, double destinationLng, Continuation continuation) {
        super(2, continuation);
        this.repository = placesSearchRepository;
        this.originLat = originLat;
        this.originLng = originLng;
        this.destinationLat = destinationLat;
        this.destinationLng = destinationLng;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps each run's captured coordinates apart from any other
        // run's.
        return new TransitRoutesFetch(this.repository, this.originLat, this.originLng, this.destinationLat, this.destinationLng, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TransitRoutesFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the request is sent.
        ResultKt.throwOnFailure(obj);
        PlacesSearchRepository placesSearchRepository = this.repository;
        GoogleMapsApi googleMapsApi = placesSearchRepository.googleMapsApi;
        // Only locales[0] is used. A device listing German first sends de, whatever comes after
        // it.
        String languageTag = placesSearchRepository.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageTag, "context.resources.config…ation.locales[0].language");
        // Coordinates are joined as lat,lng text by plain string concatenation. For example,
        // origin 48.85 and 2.35 becomes 48.85,2.35.
        return CallBodies.body(googleMapsApi.getTransitRoute(languageTag, this.originLat + "," + this.originLng, this.destinationLat + "," + this.destinationLng));
    }
}
