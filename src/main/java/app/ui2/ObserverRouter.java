/*
 * A single LiveData observer class that forwards every observed value unchanged to the given
 * callback. The type code only selects one of ten branches: codes 0 through 8 each have their own
 * branch, and every other code takes the default. Each branch reads a static member of a different
 * screen class, checks that the callback is non-null and then invokes it. The value read does not
 * affect what is forwarded, so every type code ends in the same callback call.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UserProfile;
import app.filter.UserProfileFragment;

public final class ObserverRouter implements Observer {
    /**
     * Receives each observed value as is. It must be non-null, or onChanged throws
     * NullPointerException.
     */
    public final Function1 callback;
    /**
     * Selects the branch. Any value outside 0 to 8 takes the default branch.
     */
    public final int type;

    public ObserverRouter(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // For example, new ObserverRouter(5, f) reads PinsFragment.DEFAULT_TAB when "x" is
        // observed, then calls f("x").
        switch (this.type) {
            case 0: {
                Function1 callback = this.callback;
                int defaultMode = SelectCityFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // A null observed value is passed through, so the callback must handle it.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                int defaultState = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                int initialFlag = CreatingNewPinMapFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int defaultPage = ChatDialogFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                int defaultTab = PinsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                int defaultIndex = SearchResultScreenFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                Function2<? super String, ? super String, Unit> citySelectedCallback = SelectCityFragment.citySelectedCallback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = this.callback;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Covers 9 and every other code, including negative ones.
            default: {
                Function1 callback = this.callback;
                int initialIndex = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
