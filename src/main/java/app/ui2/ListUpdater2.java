/*
 * Callback that takes a list of events and refreshes a map fragment's event list. It draws markers
 * only outside search mode, but it stores the items in either mode.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdater2 extends Lambda implements Function1 {
    public final MapFragment fragment;

    public ListUpdater2(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Clearing before the markers are drawn and the items are re-added leaves the stored list
        // equal to the latest update, never a merge with the old one.
        this.fragment.events.clear();
        if (!this.fragment.isSearchMode) {
            Intrinsics.checkNotNullExpressionValue(list, "list");
            this.fragment.showEventMarkers(list);
        }
        ArrayList arrayList = this.fragment.events;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        arrayList.addAll(list);
        return Unit.INSTANCE;
    }
}
