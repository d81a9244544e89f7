/*
 * Counts finished tasks in a counter shared by several listeners and, when the count equals the
 * size of list, passes notificationsResultList to the callback. onComplete runs for failed tasks
 * as well, so failures count toward the total.
 */
package payment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CountingCompletionListener implements OnCompleteListener {

    public final Ref.IntRef count;
    public final List list;
    public final Function1 callback;
    public final List notificationsResultList;

    public CountingCompletionListener(Ref.IntRef count, List list, AllSourcesLoadedHandlerSecond callback, ArrayList notificationsResultList) {
        this.count = count;
        this.list = list;
        this.callback = callback;
        this.notificationsResultList = notificationsResultList;
    }

    // Invokes the callback once every item of the list has completed.
    @Override
    public final void onComplete(Task it) {
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(notificationsResultList, "$notificationsResultList");
        Intrinsics.checkNotNullParameter(it, "it");
        // With three items, the third completion brings the count to three and fires; because the
        // test is for equality, later completions do not fire it again while the list size stays
        // the same, and an empty list never fires.
        count.element++;
        if (list.size() == count.element)
            callback.invoke(notificationsResultList);
    }
}
