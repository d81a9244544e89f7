/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, handing each emitted value to that
 * function unchanged. The kind number only picks a switch branch. All six branches do the same
 * thing, so any kind, including values above 4 or negative ones, forwards the same way.
 */
package app.ui2;

import java.util.List;

import androidx.lifecycle.Observer;

import app.model2.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver2 implements Observer {
    public final int kind;
    /**
     * Must be non-null: each branch checks it before the call and throws on the first emission,
     * not at construction.
     */
    public final Function1 callback;

    public LiveDataObserver2(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                // The static fields read in the branches are not used; only the callback call has
                // an effect.
                int i = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The value is passed as received, null included, so the callback must accept
                // whatever the LiveData emits.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.callback;
                int i2 = com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.callback;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.callback;
                int i3 = LikesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.callback;
                Function1<? super List<UserProfile>, Unit> function16 = com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment.usersCallback;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            default:
                Function1 function17 = this.callback;
                int i4 = StoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
        }
    }
}
