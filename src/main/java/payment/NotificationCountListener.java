/*
 * Counts completed tasks on a counter shared by all listeners of one batch. It calls the callback
 * with the results list once the count reaches the size of list. Success and failure both count,
 * because onComplete runs in either case.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCountListener implements OnCompleteListener {
    public final IntRef counter;
    public final List list;
    public final Function1 callback;
    public final List results;

    public NotificationCountListener(IntRef count, List list, Function1 callback, ArrayList notificationsResultList) {
        this.counter = count;
        this.list = list;
        this.callback = callback;
        this.results = notificationsResultList;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        final IntRef count = this.counter;
        final List list = this.list;
        final Function1 callback = this.callback;
        final List notificationsResultList = this.results;
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(notificationsResultList, "$notificationsResultList");
        Intrinsics.checkNotNullParameter(task, "it");
        // For example, with a three-item list and a counter starting at 0, the third completion
        // makes it 3 and fires the callback. The test is exact equality, so completions after that
        // do not fire it again.
        count.element++;
        if (list.size() == count.element) {
            callback.invoke(notificationsResultList);
        }
    }
}
