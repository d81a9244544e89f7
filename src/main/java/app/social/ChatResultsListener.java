package app.social;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on each task completion and publishes the shared list once its size equals expectedCount.
 */
public final class ChatResultsListener implements x8.f_2 {
    public final List chatResultList;
    public final int expectedCount;
    public final NotificationsViewModel viewModel;

    public ChatResultsListener(ArrayList chatResultList, int expectedCount, NotificationsViewModel notificationsViewModel) {
        this.chatResultList = chatResultList;
        this.expectedCount = expectedCount;
        this.viewModel = notificationsViewModel;
    }

    @Override // x8.f_2
    public final void onComplete(x8.l_2 task) {
        List list = this.chatResultList;
        int count = this.expectedCount;
        NotificationsViewModel notificationsViewModel = this.viewModel;
        xh.i_2.f(list, "$chatResultList");
        xh.i_2.f(notificationsViewModel, "this$0");
        xh.i_2.f(task, "it");
        // The task outcome is never checked, so only the list size decides. A list that never
        // reaches expectedCount is never published.
        if (list.size() == count) {
            notificationsViewModel.notificationsLiveData.l(list);
        }
    }
}
