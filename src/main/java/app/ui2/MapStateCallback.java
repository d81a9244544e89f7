/*
 * Callback that ignores its argument and redraws the map's event markers.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapStateCallback extends Lambda implements Function1 {
    public final MapFragment fragment;

    public MapStateCallback(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MapFragment mapFragment = this.fragment;

        // The events list is read when the callback runs, not when it is created, so it reflects
        // the latest data.
        mapFragment.showEventMarkers(mapFragment.events);
        return Unit.INSTANCE;
    }
}
