/*
 * Adapts a Kotlin Function1 to a LiveData Observer for several screens. The type chosen at
 * construction selects a branch, but every branch, checked case by case, does the same work. Each
 * one checks that the callback is non-null and passes the changed value to it unchanged. The
 * branches differ only in which screen's static field they read into a local first.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.filter.UserProfileFragment;
import com.zalritra.heavenappandroid.ui.screens.BanFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import app.model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver4 implements Observer {
    /**
     * Meant to be 0 to 7. Any other value, negative included, falls to the default branch, which
     * still forwards the value.
     */
    public final int type;
    public final Function1 callback;

    public LiveDataObserver4(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // For example, new LiveDataObserver4(3, f) receiving a list L calls f.invoke(L) through
        // case 3, and with type 42 the default case makes the same call.
        switch (this.type) {
            case 0:
                Function1 callbackForBan = this.callback;
                int defaultBanMode = BanFragment.DEFAULT_MODE;
                // A null callback is not caught at construction; it throws here on the first
                // change.
                Intrinsics.checkNotNullParameter(callbackForBan, "$tmp0");
                // The value reaches the callback as is, including null when the LiveData holds
                // null.
                callbackForBan.invoke(value);
                break;
            case 1:
                Function1 callbackForEvent = this.callback;
                int newState = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callbackForEvent, "$tmp0");
                callbackForEvent.invoke(value);
                break;
            case 2:
                Function1 callbackForCreatingNewPin = this.callback;
                int initialFlag = CreatingNewPinMapFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(callbackForCreatingNewPin, "$tmp0");
                callbackForCreatingNewPin.invoke(value);
                break;
            case 3:
                Function1 callbackForChatDialog = this.callback;
                int defaultFlag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(callbackForChatDialog, "$tmp0");
                callbackForChatDialog.invoke(value);
                break;
            case 4:
                Function1 callbackForExcepting = this.callback;
                Function1<? super Integer, Unit> excopetingFunction = ExceptingUsersFragment.onIndexChanged;
                Intrinsics.checkNotNullParameter(callbackForExcepting, "$tmp0");
                callbackForExcepting.invoke(value);
                break;
            case 5:
                Function1 callbackForMap = this.callback;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(callbackForMap, "$tmp0");
                callbackForMap.invoke(value);
                break;
            case 6:
                Function1 callbackForPins = this.callback;
                int defaultTab = PinsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(callbackForPins, "$tmp0");
                callbackForPins.invoke(value);
                break;
            case 7:
                Function1 callbackForSettings = this.callback;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callbackForSettings, "$tmp0");
                callbackForSettings.invoke(value);
                break;
            default:
                Function1 callbackForUserProfile = this.callback;
                int initialIndex = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callbackForUserProfile, "$tmp0");
                callbackForUserProfile.invoke(value);
                break;
        }
    }
}
