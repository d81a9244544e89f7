/*
 * Receives a hobbies list, makes the fragment's hobbies list hold the same items, then posts a
 * HobbiesLayoutRunnable with the current user's hobbies and the new list to
 * hobbiesVerticalLinearLayout.
 */
package app.ui2;

import android.view.View;


import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HobbiesListCallback extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;

    public HobbiesListCallback(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        this.fragment = accountSettingsFragment;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Clearing before addAll makes repeated calls replace the items rather than append them; a
        // null list fails the check below after this clear, leaving hobbies empty.
        this.fragment.hobbies.clear();
        ArrayList hobbies = this.fragment.hobbies;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        hobbies.addAll(list);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        View view = accountSettingsFragment.hobbiesVerticalLinearLayout;
        if (view != null) {
            // View.post queues the layout rebuild on the UI thread's message queue, whichever
            // thread calls invoke.
            view.post(new HobbiesLayoutRunnable(accountSettingsFragment, accountSettingsFragment.currentUser.hobbies, list));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
        throw null;
    }
}
