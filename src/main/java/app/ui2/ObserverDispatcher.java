/*
 * A LiveData observer that forwards each new value to a wrapped callback, with the case chosen by
 * the kind given at construction. Each of the seven cases reads a static field of its screen
 * class, checks that the callback is non-null and invokes it with the value unchanged. The cases
 * differ only in the field they read.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final Function1 callback;

    /**
     * Kinds 0 to 5 select their own case, and every other value, including negatives, falls to the
     * default case, which still forwards the value.
     */
    public ObserverDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Function1 action = callback;
                int initialState = AccountSettingsFragment.INITIAL_STATE;
                // The callback is checked on each delivery, so a null callback fails when the
                // first value arrives rather than at construction.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 1:
                action = callback;
                int initialFlag = CreatingNewPinMapFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 2:
                action = callback;
                int defaultFlag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 3:
                action = callback;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 4:
                action = callback;
                int initialPosition = SearchResultScreenFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 5:
                action = callback;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            default:
                action = callback;
                int initialIndex = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // Values, including null, reach the callback exactly as LiveData delivers them.
                action.invoke(o);
        }
    }
}
