/*
 * Callback that loads a new list into a BanFragment's NotificationAdapter and resets the adapter's
 * per-row leftAppeared and rightAppeared flags.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.NotificationAdapter;

import com.zalritra.heavenappandroid.ui.screens.BanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateCheckedListAction extends Lambda implements Function1 {
    public final BanFragment owner;

    public UpdateCheckedListAction(BanFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Iterable list = (List) p;
        BanFragment fragment = this.owner;
        int unused = BanFragment.DEFAULT_MODE;
        NotificationAdapter banAdapter = (NotificationAdapter) fragment.banAdapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        banAdapter.getClass();
        // Both flag lists are rebuilt with one false per item, so their sizes match the new data.
        // For three items, each list holds three false values.
        banAdapter.leftAppeared.clear();
        banAdapter.rightAppeared.clear();
        for (Object ignored : list) {
            banAdapter.leftAppeared.add(Boolean.FALSE);
            banAdapter.rightAppeared.add(Boolean.FALSE);
        }
        // The received list must be an ArrayList. Any other List fails here with
        // ClassCastException, after the flags were already reset.
        banAdapter.data = (ArrayList) list;
        banAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
