/*
 * A completion callback shared by several tasks that fill one result list. Each completion
 * publishes the list to the notifications LiveData only when the list holds the expected number of
 * entries.
 */
package app.social;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatResultsListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final List chatResultList;
    public final int expectedCount;
    public final NotificationsViewModel viewModel;

    public ChatResultsListener(ArrayList chatResultList, int expectedCount, NotificationsViewModel notificationsViewModel) {
        this.chatResultList = chatResultList;
        this.expectedCount = expectedCount;
        this.viewModel = notificationsViewModel;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        List list = this.chatResultList;
        int count = this.expectedCount;
        NotificationsViewModel notificationsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(list, "$chatResultList");
        Intrinsics.checkNotNullParameter(notificationsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        if (list.size() == count) {
            notificationsViewModel.notificationsLiveData.setValue(list);
        }
    }
}
