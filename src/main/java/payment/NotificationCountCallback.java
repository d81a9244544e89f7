/*
 * Fires a callback once a known number of tasks have finished. Each task gets a listener that
 * shares the same counter, and every completion increments it. The completion that makes the
 * counter equal the list size passes the result list to the callback.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Counts finished tasks and passes the results on once every item of the list is done. */
public final class NotificationCountCallback implements OnCompleteListener {
    public final Ref.IntRef count;
    public final List list;
    public final Function1 callback;
    public final List notificationsResultList;

    public NotificationCountCallback(Ref.IntRef intRef, List list, Function1 callback, ArrayList arrayList) {
        this.count = intRef;
        this.list = list;
        this.callback = callback;
        this.notificationsResultList = arrayList;
    }

    @Override
    public final void onComplete(Task task) {
        Ref.IntRef ref = this.count;
        List list = this.list;
        Function1 function1 = this.callback;
        List results = this.notificationsResultList;
        Intrinsics.checkNotNullParameter(ref, "$count");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullParameter(results, "$notificationsResultList");
        Intrinsics.checkNotNullParameter(task, "it");
        // The task's outcome is never inspected, so failures count the same as successes.
        ref.element++;
        // For example, with three items and a counter starting at 0, the third completion gives 3
        // == 3 and fires; a fourth would give 4 and never fire again.
        if (list.size() == ref.element) {
            function1.invoke(results);
        }
    }
}
