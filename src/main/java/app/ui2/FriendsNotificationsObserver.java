/*
 * Reacts to each new friend-notification list for the friends screen. An empty list resets the
 * stored list and hides the notifications card. A non-empty list refreshes the view model, stores
 * the list and shows the card with its count, and if tab 1 is already open it schedules deleting
 * the notifications. If a drag was in progress, it also moves the tab indicator, switches the list
 * to the notifications adapter, recolors the header and the tab, schedules the deletion and clears
 * the drag flag.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.FriendsAdapter2;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FriendsNotificationsObserver extends Lambda implements Function1 {
    public final FriendsFragment fragment;

    public FriendsNotificationsObserver(FriendsFragment friendsFragment) {
        super(1);
        this.fragment = friendsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // For an empty list, the card becomes View.GONE (8) and nothing else runs.
        if (list.isEmpty()) {
            this.fragment.notificationsList = new ArrayList();
            View view = this.fragment.friendsNotificationsCardView;
            if (view != null) {
                view.setVisibility(8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsCardView");
            throw null;
        }
        FriendsFragment friendsFragment = this.fragment;
        int defaultScrollState = FriendsFragment.DEFAULT_SCROLL_STATE;
        friendsFragment.getViewModel().refresh();
        // The received list itself is stored, cast to a mutable list.
        this.fragment.notificationsList = TypeIntrinsics.asMutableList(list);
        View cardView = this.fragment.friendsNotificationsCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsCardView");
            throw null;
        }
        // 0 is View.VISIBLE.
        cardView.setVisibility(0);
        TextView textView = this.fragment.notificationCountTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsCount");
            throw null;
        }
        // The counter shows the list size, for example "3" for three notifications.
        textView.setText(String.valueOf(list.size()));
        FriendsFragment friendsFragment2 = this.fragment;
        // When tab 1 is already showing, the deletion is scheduled right away.
        if (friendsFragment2.tabType == 1) {
            friendsFragment2.deleteAllNotificationsWithDelay();
        }
        FriendsFragment friendsFragment3 = this.fragment;
        // A drag in progress ends here by switching to tab 1.
        if (friendsFragment3.isDragging) {
            // Target position of the tab indicator, derived from the pins tab width and the screen width
            View tabView = friendsFragment3.pinsTab;
            if (tabView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            double quarterWidth = tabView.getWidth() / 4.1;
            View tabView2 = friendsFragment3.pinsTab;
            if (tabView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            double offset = quarterWidth - tabView2.getWidth() / 1.527;
            // This is integer division before widening, so an odd width such as 1081 gives 540.
            double halfScreenWidth = friendsFragment3.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
            View tabView3 = friendsFragment3.pinsTab;
            if (tabView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            double tabShift = tabView3.getWidth() / 4.1 / 2.2;
            View tabView4 = friendsFragment3.pinsTab;
            if (tabView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            // With w as the pins tab width and s as half the screen width, the target is (w/4.1 -
            // w/1.527)/1.94 + s - 2*(w/4.1/2.2). For w=400 and a 1080 screen: offset ≈ -164.39,
            // which gives -84.74 after dividing by 1.94; s=540; the shift sum ≈ 88.69; the result
            // is about 366.57.
            friendsFragment3.animatePinsTab((float) (offset / 1.94 + (halfScreenWidth - (tabView4.getWidth() / 4.1 / 2.2 + tabShift))));
            FriendsFragment friendsFragment4 = this.fragment;
            // tabType is set to 1 before the adapter swap, so the next list update takes the tab-1
            // branch above.
            friendsFragment4.tabType = 1;
            RecyclerView recyclerView = friendsFragment4.friendsRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("friendsRecyclerView");
                throw null;
            }
            recyclerView.setAdapter((FriendsAdapter2) friendsFragment4.notificationsAdapter.getValue());
            this.fragment.getViewModel().refresh();
            View linearLayout = this.fragment.notificationLinearLayout;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsLinearLayout");
                throw null;
            }
            linearLayout.setBackgroundColor(this.fragment.getResources().getColor(R.color.red, this.fragment.requireActivity().getTheme()));
            View pinsTabView = this.fragment.pinsTab;
            if (pinsTabView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }
            pinsTabView.setBackgroundResource(R.drawable.friend_tab_2);
            // The deletion is scheduled after the switch to tab 1, whatever the earlier tabType
            // check found.
            this.fragment.deleteAllNotificationsWithDelay();
            // The flag is cleared so the next update does not repeat the tab switch.
            this.fragment.isDragging = false;
        }
        return Unit.INSTANCE;
    }
}
