package app.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the fragment's events with each new list it receives.
 */
public final class ListUpdater2 extends xh.k_2 implements wh.l_2 {
    public final MapFragment fragment;

    public ListUpdater2(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        this.fragment.events.clear();
        // Markers are drawn only outside search mode, but events is refreshed in both modes.
        if (!this.fragment.isSearchMode) {
            // The list must be non-null.
            xh.i_2.e(list, "list");
            this.fragment.showEventMarkers(list);
        }
        ArrayList arrayList = this.fragment.events;
        xh.i_2.e(list, "list");
        arrayList.addAll(list);
        return mh.v_2.a;
    }
}
