/*
 * Receives the list of pending event ids for a PinsFragment and updates its notification badge. An
 * empty list resets pendingIds and hides the card. A non-empty one copies the ids, shows the card
 * and prints the count. When the fragment's enabled flag is set, it also sorts the events shared
 * with the current user, moves the tab indicator and hands the list and the pending ids to the
 * adapter. It then launches a coroutine, clears pendingIds and resets enabled.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Event;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ListChecks;

public final class PinsListCallback extends Lambda implements Function1 {
    public final PinsFragment screen;

    public PinsListCallback(PinsFragment pinsFragment) {
        super(1);
        this.screen = pinsFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        List eventIds = (List) o;
        if (eventIds.isEmpty()) {
            this.screen.pendingIds = new ArrayList<>();
            View view = this.screen.pinsNotificationsCardView;
            if (view != null) {
                // 8 is View.GONE, so the hidden card takes no layout space.
                view.setVisibility(8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsCardView");
            throw null;
        }
        // The ids are copied into a new mutable list because pendingIds is cleared further down;
        // the caller's list is left as it was.
        this.screen.pendingIds = CollectionsKt.toMutableList(eventIds);
        View view2 = this.screen.pinsNotificationsCardView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsCardView");
            throw null;
        }
        view2.setVisibility(0);
        TextView textView = this.screen.pinsNotificationsCount;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsCount");
            throw null;
        }
        // Example: three pending ids show "3".
        textView.setText(String.valueOf(eventIds.size()));
        PinsFragment pinsFragment = this.screen;
        if (pinsFragment.enabled) {
            Iterable iterable = pinsFragment.events;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Only events whose sharedWith list includes the current user are kept;
                // CardComparator then orders them.
                if (ListChecks.containsCurrentUser(((Event) obj).sharedWith)) {
                    arrayList.add(obj);
                }
            }
            ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList, new CardComparator<>(pinsFragment)));
            // Example: a 1080-pixel-wide display with a 300-pixel tab gives 540 - (300 / 1.527 *
            // 1.25) ≈ 540 - 245.6 = 294.4; the halving is integer division, so a width of 1081
            // also gives 540.
            float width = pinsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
            View view3 = pinsFragment.pinsTab;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            float f = width - ((float) ((view3.getWidth() / 1.527d) * 1.25d));
            pinsFragment.animateTabTranslation(f);
            pinsFragment.tabIndex = 2;
            pinsFragment.updateStub(R.drawable.received_pin_stub, mutableList);
            View view4 = pinsFragment.pinsTab;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            view4.setBackgroundResource(R.drawable.pin_tabs_3);
            pinsFragment.getAdapter().updateItems(mutableList, pinsFragment.pendingIds);
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            // With CoroutineStart.DEFAULT on Dispatchers.Main, launch returns at once, so
            // pendingIds is cleared and enabled reset before the coroutine body starts.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotificationsDelayCoroutine(pinsFragment, null));
            pinsFragment.pendingIds.clear();
            // Resetting enabled makes the sorting and tab work run once; later id lists update
            // just the badge until enabled is set again.
            pinsFragment.enabled = false;
        }
        return Unit.INSTANCE;
    }
}
