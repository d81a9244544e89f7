/*
 * Forwards each value delivered to a lifecycle Observer to a stored Kotlin one-argument function.
 * The constructor's kind number selects a switch branch. In every branch of the shown switch, a
 * static field of a screen class is read, the callback is checked for null, and the callback is
 * invoked with the observed value, which may be null.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.filter.UserProfileFragment;
import app.model2.UserProfile;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    /**
     * Branch selector: 0 to 10 each name a branch, and any other value, including negatives, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Receives every observed value. It is not checked at construction, so a null callback fails
     * only at the first onChanged call.
     */
    public final Function1 callback;

    public SwitchingObserver(int key, Function1 tmp0) {
        this.kind = key;
        callback = tmp0;
    }

    @Override
    public final void onChanged(Object p0) {
        // Every branch ends by invoking the same callback with p0, so changing kind only changes
        // which screen class's static field is read first.
        switch (this.kind) {
            case 0:
            {
                Function1 tmp0 = this.callback;
                int i = AccountSettingsFragment.DEFAULT_STATE;
                // checkNotNullParameter throws NullPointerException here when the callback is
                // null, so the callback is never invoked with a null function.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 1:
            {
                Function1 tmp0 = this.callback;
                int i = ChatFragment.DEFAULT_SCROLL_TAG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 2:
            {
                Function1 tmp0 = this.callback;
                int i = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 3:
            {
                Function1 tmp0 = this.callback;
                int defaultScrollState = FriendsFragment.DEFAULT_SCROLL_STATE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 4:
            {
                Function1 tmp0 = this.callback;
                // Kinds 4 and 5 both read MapFragment.currentUser before forwarding the value.
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 5:
            {
                Function1 tmp0 = this.callback;
                UserProfile userProfile =
                        MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 6:
            {
                Function1 tmp0 = this.callback;
                int defaultFlag = NotificationsSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 7:
            {
                Function1 tmp0 = this.callback;
                int noOffset = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 8:
            {
                Function1 tmp0 = this.callback;
                int initialMode = SearchFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 9:
            {
                Function1 tmp0 = this.callback;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 10:
            {
                Function1 tmp0 = this.callback;
                int defaultValue = ViewsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            // Reached for any kind outside 0 to 10. It reads UserProfileFragment.INITIAL_INDEX and
            // then forwards the value like the other branches.
            default:
            {
                Function1 tmp0 = this.callback;
                int initialIndex = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
        }
    }
}
