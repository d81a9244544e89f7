/*
 * A LiveData observer that forwards each new value to a wrapped callback, with one case for each
 * of nine screen classes. The kind given at construction selects the case. Each case reads a
 * static field of its screen class, checks that the callback is non-null and invokes it with the
 * value. Cases 0 to 7 and the default all forward the value unchanged.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.filter.FavouritePeopleFragment;
import app.filter.PeopleFragment;
import app.model2.UserProfile;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataRouter implements Observer {

    public final int kind;
    public final Function1 callback;

    /**
     * Any kind outside 0 to 7, including negatives, falls to the default case, so it still
     * forwards the value rather than failing.
     */
    public LiveDataRouter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Function1 action = callback;
                int scrollTag = ChatFragment.DEFAULT_SCROLL_TAG;
                // The callback is checked on every change, so a null callback fails when the first
                // value is delivered rather than at construction.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The value is passed on exactly as received, including null if the LiveData holds
                // null.
                action.invoke(o);
                break;
            case 1:
                action = callback;
                int commentsFlag = CommentsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 2:
                action = callback;
                int scrollState = FriendsFragment.DEFAULT_SCROLL_STATE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 3:
                action = callback;
                UserProfile profile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 4:
                action = callback;
                int notificationsFlag = NotificationsSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 5:
                action = callback;
                int offset = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 6:
                action = callback;
                int mode = SearchFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            case 7:
                action = callback;
                int favouriteIndex = FavouritePeopleFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(o);
                break;
            default:
                action = callback;
                int peopleIndex = PeopleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The default case forwards the value the same way every numbered case does; only
                // the static field it reads differs.
                action.invoke(o);
        }
    }
}
