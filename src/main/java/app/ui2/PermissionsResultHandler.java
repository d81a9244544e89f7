/*
 * Turns a map of integer keys to granted flags into a change of the filter fragment's
 * selectedCount, then redraws the adapter's first item. Each TRUE value adds one and each false or
 * null value subtracts one, e.g. {1: true, 2: false, 3: true} adds one. An empty map only triggers
 * the redraw.
 */
package app.ui2;

import java.util.Map;

import app.ui.handlers.FilterAdapter;

import com.zalritra.heavenappandroid.ui.screens.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsResultHandler extends Lambda implements Function1 {
    public final FilterFragment fragment;

    public PermissionsResultHandler(FilterFragment filterFragment) {
        super(1);
        this.fragment = filterFragment;
    }

    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Iterable<Number> keySet = map.keySet();
        FilterFragment filterFragment = this.fragment;
        for (Number intValue : keySet) {
            filterFragment.selectedCount = (Boolean.valueOf(Intrinsics.areEqual((Boolean) map.get(Integer.valueOf(intValue.intValue())), Boolean.TRUE)).booleanValue() ? filterFragment.selectedCount + 1 : filterFragment.selectedCount - 1);
        }
        FilterFragment filterFragment2 = this.fragment;
        int i = FilterFragment.DEFAULT_POSITION;
        ((FilterAdapter) filterFragment2.adapter.getValue()).notifyItemChanged(0);
        return Unit.INSTANCE;
    }
}
