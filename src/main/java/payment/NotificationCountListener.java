package payment;

import java.util.ArrayList;
import java.util.List;
import wh.Function1;
import x8.OnCompleteListener;
import x8.Task;
import xh.IntRef;
import xh.Intrinsics;

/**
 * Counts completed tasks of one batch through a shared IntRef. It hands the collected results to
 * the callback once every task has finished.
 */
public final class NotificationCountListener implements OnCompleteListener {
    public final IntRef counter;
    public final List list;
    public final Function1 callback;
    public final List results;

    public NotificationCountListener(IntRef count, List list, NotificationsLoadedCallback callback, ArrayList notificationsResultList) {
        this.counter = count;
        this.list = list;
        this.callback = callback;
        this.results = notificationsResultList;
    }

    @Override // x8.OnCompleteListener
    public final void onComplete(Task task) {
        final IntRef count = this.counter;
        final List list = this.list;
        final Function1 callback = this.callback;
        final List notificationsResultList = this.results;
        Intrinsics.f(count, "$count");
        Intrinsics.f(list, "$list");
        Intrinsics.f(callback, "$callback");
        Intrinsics.f(notificationsResultList, "$notificationsResultList");
        Intrinsics.f(task, "it");
        // Failed tasks are counted too. The callback fires only on the completion that brings the
        // count exactly to list.size().
        count.a++;
        if (list.size() == count.a) {
            callback.invoke(notificationsResultList);
        }
    }
}
