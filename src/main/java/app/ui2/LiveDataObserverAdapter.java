/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. The index picks one of ten switch
 * cases, each tied by its code to a screen class, and every case, like the fallback for any other
 * index, does the same thing: it checks that the callback is present and passes the emitted value
 * to it unchanged.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import app.filter.PeopleFragment;
import app.model2.UserProfile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer {
    /**
     * 0 to 9 match the cases below; any other value, negative ones included, takes the fallback
     * after the switch.
     */
    public final int index;
    /**
     * Receives each emitted value as is, null included; the observer adds no filtering or mapping.
     */
    public final Function1 callback;

    public LiveDataObserverAdapter(int index, Function1 callback) {
        super();
        this.index = index;
        this.callback = callback;
    }

    /**
     * LiveData calls this on the main thread for each new value, and once on becoming active if a
     * value is already set.
     */
    @Override
    public final void onChanged(Object value) {
        // Every case returns right after invoking, so no case falls through into the next or into
        // the fallback.
        switch (this.index) {
            case 0: {
                Function1 callback = this.callback;
                int defaultFlag = ChatFragment.defaultFlag;
                // A null callback is caught only here, at the first emission, not when the adapter
                // is built.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                int defaultFlag = CommentsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                int defaultFlag = FilterFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int defaultFlag = FriendsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                int defaultFlag = NotificationsSettingsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                int defaultFlag = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                Function1 callback = this.callback;
                int noOffset = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                Function1 callback = this.callback;
                int defaultFlag = SearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }

        // Reached for any index outside 0 to 9; behaves exactly like the cases above.
        Function1 callback = this.callback;
        int defaultFlag = PeopleFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
