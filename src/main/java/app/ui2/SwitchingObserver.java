package app.ui2;

import androidx.lifecycle.Observer;

import app.fragments.ObserverFragment;
import app.model2.UserProfile;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import com.zalritra.heavenappandroid.ui.screens.ObservingFragment;

/**
 * kind picks a branch, but every branch forwards the changed value unchanged to callback.
 */
public final class SwitchingObserver implements Observer {
    public final int kind;
    /**
     * Receives each emitted value; whatever it returns is discarded.
     */
    public final wh.l_2 callback;

    /**
     * key is stored as given; values outside 0 to 10 all take the default branch.
     */
    public SwitchingObserver(int key, wh.l_2 tmp0) {
        this.kind = key;
        callback = tmp0;
    }

    /**
     * Each change is forwarded once and synchronously, with p0 passed through uncast, so callback
     * must accept whatever type the observed data emits.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
            {
                wh.l_2 tmp0 = this.callback;
                int i = LiveDataFragment.DEFAULT_STATE;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 1:
            {
                wh.l_2 tmp0 = this.callback;
                int i = ChatFragment.DEFAULT_SCROLL_TAG;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 2:
            {
                wh.l_2 tmp0 = this.callback;
                int i = ChatDialogFragment.defaultFlag;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 3:
            {
                wh.l_2 tmp0 = this.callback;
                int defaultScrollState = FriendsFragment.DEFAULT_SCROLL_STATE;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 4:
            {
                wh.l_2 tmp0 = this.callback;
                UserProfile currentUser = MapFragment.currentUser;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 5:
            {
                wh.l_2 tmp0 = this.callback;
                UserProfile userProfile =
                        MapFragment.currentUser;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 6:
            {
                wh.l_2 tmp0 = this.callback;
                int defaultFlag = NotificationsSettingsFragment.DEFAULT_FLAG;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 7:
            {
                wh.l_2 tmp0 = this.callback;
                int noOffset = RouteFragment.NO_OFFSET;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 8:
            {
                wh.l_2 tmp0 = this.callback;
                int initialMode = SearchFragment.INITIAL_MODE;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 9:
            {
                wh.l_2 tmp0 = this.callback;
                int defaultState = ObservingFragment.DEFAULT_STATE;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 10:
            {
                wh.l_2 tmp0 = this.callback;
                int defaultValue = ViewsFragment.DEFAULT_VALUE;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            // Also reached by kind 11 and above and by negative kinds.
            default:
            {
                wh.l_2 tmp0 = this.callback;
                int initialIndex = ObserverFragment.INITIAL_INDEX;
                xh.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
        }
    }
}
