package app.ui2;

/**
 * Redraws the host's event markers on every call, whatever index is passed.
 */
public final class SelectionRefreshLambda extends xh.k_2 implements wh.l_2 {
    public final MapFragment host;

    public SelectionRefreshLambda(MapFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer selected = (Integer) obj;
        final MapFragment mapFragment = this.host;
        mapFragment.showEventMarkers(mapFragment.events);
        return mh.v_2.a;
    }
}
