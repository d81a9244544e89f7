/*
 * A callback that loads a new list of friend requests into the friends fragment's notifications
 * adapter. It stores the list on the fragment, rebuilds the adapter's per-item flag lists, swaps
 * in the list, appends the fragment's pending ids and redraws. It then launches a coroutine on the
 * main dispatcher, clears the pending ids and updates the stub visibility last.
 */
package app.ui2;

import kotlinx.coroutines.BuildersKt;
import app.model2.UserProfile;
import app.ui.handlers.FriendsAdapter2;
import app.ui.handlers.NotificationDelayCoroutine;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationsUpdateAction extends Lambda implements Function1 {

    public final FriendsFragment fragment;

    public NotificationsUpdateAction(FriendsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object alerts) {
        List list = (List) alerts;
        FriendsFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        fragment.requestsList = list;
        FriendsAdapter2 adapter = (FriendsAdapter2) this.fragment.notificationsAdapter.getValue();
        List pendingUids = this.fragment.pendingUids;
        adapter.getClass();
        Intrinsics.checkNotNullParameter(pendingUids, "newNotifications");
        // Both flag lists are cleared and refilled with one false per request, so their sizes
        // match the new list; for three requests, each list holds three false entries.
        adapter.pendingIds.clear();
        adapter.selectedIds.clear();

        for (Object o : list) {
            UserProfile friend = (UserProfile) o;
            adapter.pendingIds.add(false);
            adapter.selectedIds.add(false);
        }

        if (list.isEmpty()) {
            adapter.friends = new ArrayList();
        } else {
            // A non-empty list is cast to ArrayList and becomes the same object as the fragment's
            // requestsList. An empty one is replaced by a fresh ArrayList.
            adapter.friends = (ArrayList) list;
        }

        adapter.friendIds.addAll(pendingUids);
        adapter.notifyDataSetChanged();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationDelayCoroutine(adapter, null));
        // The pending ids are cleared only after addAll has added them to the adapter.
        this.fragment.pendingUids.clear();
        this.fragment.updateStubVisibility();
        return Unit.INSTANCE;
    }
}
