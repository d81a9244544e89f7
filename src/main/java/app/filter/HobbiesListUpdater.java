/*
 * Lays out the user's hobby list on UserProfileFragment just once. On the first call it posts a
 * TaskRunnable, which carries the fragment and the list, to the hobbies layout, and then sets
 * isLoaded. Every later list is ignored.
 */
package app.filter;

import android.view.View;

import java.util.List;

import app.actionbar.TaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HobbiesListUpdater extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public HobbiesListUpdater(UserProfileFragment userProfileFragment) {
        super(1);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        List it = (List) o;
        UserProfileFragment userProfileFragment = this.fragment;
        // the hobby cards are only laid out once
        if (!userProfileFragment.isLoaded) {
            View hobbiesVerticalLinearLayout = userProfileFragment.hobbiesVerticalLinearLayout;
            if (hobbiesVerticalLinearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                throw null;
            }
            // post queues the task on the view's message queue, so it runs later on the main
            // thread and not inside this callback.
            hobbiesVerticalLinearLayout.post(new TaskRunnable(12, userProfileFragment, it));
            // The flag is set at once, before the posted task runs. A second list that arrives in
            // the meantime is dropped as well.
            this.fragment.isLoaded = true;
        }
        return Unit.INSTANCE;
    }
}
