/*
 * Counts finished tasks and fires a callback once all of them are done. Each onComplete raises the
 * shared IntRef, and when the count equals the size of list the callback receives resultList.
 * Every counter that shares one IntRef adds to the same total, so the callback runs once for the
 * whole group.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class CompletionCounter implements OnCompleteListener {
    public final IntRef count;
    public final List list;
    public final Function1 callback;
    public final List resultList;
    public CompletionCounter(final IntRef count, final List list, final EventsListForwarder callback, final ArrayList resultList) {
        this.count = count;
        this.list = list;
        this.callback = callback;
        this.resultList = resultList;
    }

    public final void onComplete(final Task task) {
        IntRef intRef = this.count;
        List list = this.list;
        Function1 function1 = this.callback;
        List list2 = this.resultList;

        Intrinsics.checkNotNullParameter(intRef, "$count");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullParameter(list2, "$notificationsResultList");
        Intrinsics.checkNotNullParameter(task, "it");

        // The task's outcome is not read, so a failed task counts the same as a successful one.
        // With a list of 3, the third completion brings element to 3 and fires the callback.
        // Because the test is equality, a fourth completion would not fire it again.
        intRef.element++;
        if (list.size() == intRef.element) {
            function1.invoke(list2);
        }

    }
}
