package payment;

/**
 * Issues a request for url with the callback's argument. The reply goes to a MessageAdapter that
 * holds counterRef and the three coordinates.
 */
public final class CarRouteFetchCallback extends xh.k_2 implements wh.l_2 {
    public final String url;

    public final UploadRepository counterRef;

    public final String startLat;

    public final String startLng;

    public final String endLat;

    public CarRouteFetchCallback(String url, UploadRepository counterRef, String startLat, String startLng, String endLat) {
        super(1);
        this.url = url;
        this.counterRef = counterRef;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
    }

    @Override
    public final Object invoke(Object object) {
        ((tc.t_2.b_2)object).a().b.e().b(this.url).c().h(new ActionDispatcher(0, new MessageAdapter(this.counterRef, this.startLat, this.startLng, this.endLat)));
        return mh.v_2.a;
    }
}
