/*
 * Callback that replaces the contents of a MapFragment's pendingMarkers with a received list. It
 * clears first, so the result holds exactly the new items in their order.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceListAction extends Lambda implements Function1 {
    public final MapFragment owner;

    public ReplaceListAction(MapFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        List list = (List) p;
        // Clearing happens before the null check, so a null list leaves pendingMarkers empty and
        // then throws.
        this.owner.pendingMarkers.clear();
        ArrayList pendingMarkers = this.owner.pendingMarkers;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        pendingMarkers.addAll(list);
        return Unit.INSTANCE;
    }
}
