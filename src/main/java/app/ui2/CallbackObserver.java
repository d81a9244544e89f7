package app.ui2;

import app.model2.UserProfile;
import com.zalritra.heavenappandroid.ui.screens.UserListFragment;

/**
 * LiveData observer that forwards each value to callback. The type selects a branch, but every
 * branch does the same forwarding.
 */
public final class CallbackObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final wh.l_2 callback;

    public CallbackObserver(int type, wh.l_2 function1) {
        this.type = type;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                wh.l_2 function1 = this.callback;
                // The values read into locals in each branch are unused. Only callback.invoke has
                // an effect.
                UserProfile currentUser = MapFragment.currentUser;
                // callback must be non-null, or this check throws.
                xh.i_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                wh.l_2 function12 = this.callback;
                int initialIndex = NotificationCenterFragment.INITIAL_INDEX;
                xh.i_2.f(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                wh.l_2 function13 = this.callback;
                int noOffset = RouteFragment.NO_OFFSET;
                xh.i_2.f(function13, "$tmp0");
                function13.invoke(obj);
                return;
            default:
                wh.l_2 function14 = this.callback;
                wh.l_2 function15 = UserListFragment.usersCallback;
                xh.i_2.f(function14, "$tmp0");
                function14.invoke(obj);
                return;
        }
    }
}
