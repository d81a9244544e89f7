/*
 * A lifecycle Observer that passes every changed value, unchanged, to the wrapped Kotlin function.
 * The type chosen at construction selects one of four branches. Each branch reads a static field
 * of a related fragment class, checks that the callback is non-null and invokes it with the new
 * value.
 */
package app.ui2;

import app.model2.UserProfile;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the switch branch; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int type;
    public final Function1 callback;

    public CallbackObserver(int type, Function1 function1) {
        this.type = type;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.callback;
                UserProfile currentUser = MapFragment.currentUser;
                // checkNotNullParameter throws if the callback is null, so a null callback passed
                // to the constructor fails only on the first change.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.callback;
                int initialIndex = NotificationCenterFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.callback;
                int noOffset = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            default:
                Function1 function14 = this.callback;
                Function1 function15 = SpecificUsersFragment.usersCallback;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
        }
    }
}
