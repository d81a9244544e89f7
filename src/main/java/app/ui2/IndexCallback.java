/*
 * A one-argument Kotlin function that takes an Integer index and passes it, with its MapFragment's
 * current userMarkers list, to updateMapMarkers, returning Unit.
 */
package app.ui2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexCallback extends Lambda implements Function1 {
    public final MapFragment fragment;

    public IndexCallback(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        // The cast throws if the argument is not an Integer.
        Integer index = (Integer) o;
        MapFragment mapFragment = this.fragment;
        ArrayList userMarkers = mapFragment.userMarkers;
        Intrinsics.checkNotNullExpressionValue(index, "index");
        mapFragment.updateMapMarkers(index, userMarkers);
        return Unit.INSTANCE;
    }
}
