package payment;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

@sh.e_2(
        c = "com.zalritra.heavenappandroid.data.repositories.SearchRepository$getGoogleCarRoutes$2",
        f = "SearchRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CarRouteCoroutine extends sh.i_2 implements wh.p_2 {
    public final PlacesSearchRepository searchRepository;

    public final double startLat;

    public final double startLng;

    public final double endLat;

    public final double endLng;

    public CarRouteCoroutine(PlacesSearchRepository searchRepository, double startLat, double startLng, double endLat, double endLng, qh.d_2<? super CarRouteCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.searchRepository = searchRepository;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        // create copies all four coordinates, so every run starts from the same inputs.
        return (qh.d_2<mh.v_2>) (qh.d_2) new CarRouteCoroutine(this.searchRepository, this.startLat, this.startLng, this.endLat, this.endLng, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        return ((CarRouteCoroutine) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);

        GoogleMapsApi googleMapsApi = this.searchRepository.googleMapsApi;
        // Only the first configured locale is read, and its language code is the first request
        // argument.
        String language = this.searchRepository.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        xh.i_2.e(language, "context.resources.config\u2026ation.locales[0].language");
        // Points are joined as "lat,lng" with Java's default double text. For example, 55.75 and
        // 37.62 give "55.75,37.62".
        String str = "" + this.startLat + "," + this.startLng;
        String str2 = "" + this.endLat + "," + this.endLng;
        googleMapsApi.getCarRoute(language, str, str2);

        return mh.v_2.a;
    }
}
