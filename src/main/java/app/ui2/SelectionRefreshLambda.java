/*
 * A one-argument Kotlin function that redraws the map's event markers. Each call passes the host
 * MapFragment's current events list to showEventMarkers.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionRefreshLambda extends Lambda implements Function1 {
    public final MapFragment host;

    public SelectionRefreshLambda(MapFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer or null; any other type throws ClassCastException here
        // before the markers are drawn.
        Integer selected = (Integer) obj;
        final MapFragment mapFragment = this.host;
        mapFragment.showEventMarkers(mapFragment.events);
        return Unit.INSTANCE;
    }
}
