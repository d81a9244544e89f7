/*
 * Turns taps on a three-part tab strip into tab switches on a friends screen. A down event records
 * the start X and a move event updates the latest X in shared FloatRef holders. On up, a tap with
 * almost no horizontal drag picks the tab from where the finger lifted. Each tab animates the
 * highlight, sets tabType, swaps the RecyclerView's adapter, refreshes its data through the view
 * model, and restyles the notification bar and tab background. Every event returns true, so the
 * strip consumes all touches.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.FriendsAdapter;
import app.ui.handlers.FriendsAdapter2;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class TabSwipeTouchListener implements View.OnTouchListener {
    /**
     * X where the current gesture went down. It is shared by reference, so it survives between
     * onTouch calls.
     */
    public final FloatRef startX;
    /**
     * Latest X seen during the gesture. It is reset to the start on down, so a tap without moves
     * has zero drift.
     */
    public final FloatRef movedX;
    public final FriendsFragment screen;

    public TabSwipeTouchListener(FloatRef startX, FloatRef movedX, FriendsFragment screen) {
        this.startX = startX;
        this.movedX = movedX;
        this.screen = screen;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatRef startX = this.startX;
        FloatRef movedX = this.movedX;
        FriendsFragment screen = this.screen;
        int defaultScrollState = FriendsFragment.DEFAULT_SCROLL_STATE;
        Intrinsics.checkNotNullParameter(startX, "$startX");
        Intrinsics.checkNotNullParameter(movedX, "$movedX");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        int action2 = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; any other action, such as
        // cancel, is consumed and ignored.
        if (action2 == 0) {
            startX.element = motionEvent.getX();
            movedX.element = startX.element;
            return true;
        } else if (action2 != 1) {
            if (action2 == 2) {
                movedX.element = motionEvent.getX();
            }
            return true;
        } else {
            float f = movedX.element - startX.element;
            // Only a tap with almost no horizontal movement switches the tab
            if (!(-5.0f <= f && f <= 5.0f)) {
                // A drift beyond 5 pixels either way counts as a swipe and selects nothing. For
                // example, 100 to 103 is a tap and 100 to 110 is not.
                return true;
            }
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // Converts the lift point to view-local X by subtracting the view's on-screen left
            // edge, so the zone checks work wherever the strip sits.
            float rawX = motionEvent.getRawX() - ((float) iArr[0]);
            double width = view.getWidth() / 4.1;
            // The first zone runs from 0 to width/4.1. For a 410-pixel strip that is 0 to 100.
            if (0.0d <= ((double) rawX) && ((double) rawX) <= width) {
                // The display width is halved with integer division before the float conversion.
                float f2 = (float) (screen.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
                View view2 = screen.pinsTab;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                    throw null;
                }
                // The highlight target is half the display width minus pinsTab width/4.1/2.2. With
                // a 1080-pixel display and a 410-pixel pinsTab, that is 540 − 45.45 ≈ 494.5.
                screen.animatePinsTab(f2 - ((float) (view2.getWidth() / 4.1 / 2.2)));
                screen.tabType = 0;
                if (!screen.friendsList.isEmpty()) {
                    // The stub visibility is only updated when this tab's list is non-empty.
                    screen.updateStubVisibility();
                }
                RecyclerView recyclerView2 = screen.friendsRecyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsRecyclerView");
                    throw null;
                } else {
                    // friendsAdapter is lazily created and reused, so switching tabs swaps
                    // instances without rebuilding them.
                    recyclerView2.setAdapter((FriendsAdapter) screen.friendsAdapter.getValue());
                    screen.getViewModel().refreshFriends();
                    View view3 = screen.notificationLinearLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsLinearLayout");
                        throw null;
                    } else {
                        view3.setBackgroundColor(screen.getResources().getColor(R.color.red,
                                screen.requireActivity().getTheme()));
                        View view4 = screen.pinsTab;
                        if (view4 != null) {
                            view4.setBackgroundResource(R.drawable.freind_tab_1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                            throw null;
                        }
                    }
                }
            }
            double width3 = view.getWidth() / 4.1;
            double width4 = view.getWidth() / 1.527;
            // The middle zone runs from width/4.1 to width/1.527. For a 410-pixel strip that is
            // about 100 to 268.5.
            if (width3 <= ((double) rawX) && ((double) rawX) <= width4) {
                double width5 = view.getWidth() / 4.1;
                double width6 = view.getWidth() / 1.527;
                // Shift equals (width/4.1 − width/1.527)/1.94. For a 410-pixel strip that is (100
                // − 268.5)/1.94 ≈ −86.9, which moves the highlight further toward the middle tab.
                double d = (width5 - width6) / 1.94d;
                double d2 = screen.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
                View view5 = screen.pinsTab;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                    throw null;
                }
                double width7 = view5.getWidth() / 4.1;
                double d3 = width7 / 2.2d;
                View view6 = screen.pinsTab;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                    throw null;
                }
                double width8 = view6.getWidth() / 4.1;
                // With a 1080-pixel display and a 410-pixel pinsTab, the target is 540 − (45.45 +
                // 45.45) − 86.9 ≈ 362.2.
                screen.animatePinsTab((float) ((d2 - (d3 + (width8 / 2.2d))) + d));
                screen.tabType = 1;
                if (!screen.requestsList.isEmpty()) {
                    screen.updateStubVisibility();
                }
                RecyclerView recyclerView4 = screen.friendsRecyclerView;
                if (recyclerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsRecyclerView");
                    throw null;
                } else {
                    // The middle tab shows notificationsAdapter while the view model refreshes
                    // requests.
                    recyclerView4.setAdapter((FriendsAdapter2) screen.notificationsAdapter.getValue());
                    screen.getViewModel().refreshRequests();
                    View view7 = screen.notificationLinearLayout;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsLinearLayout");
                        throw null;
                    } else {
                        view7.setBackgroundColor(screen.getResources().getColor(R.color.red,
                                screen.requireActivity().getTheme()));
                        View view8 = screen.pinsTab;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                            throw null;
                        } else {
                            view8.setBackgroundResource(R.drawable.friend_tab_2);
                            // The middle tab asks the screen to delete all notifications after a
                            // delay, once its background is set.
                            screen.deleteAllNotificationsWithDelay();
                        }
                    }
                }
            }
            double width9 = view.getWidth() / 1.527;
            double width10 = (double) view.getWidth();
            // The last zone runs from width/1.527 to the full width. For a 410-pixel strip that is
            // about 268.5 to 410; a lift point outside all three zones changes nothing.
            if (width9 <= ((double) rawX) && ((double) rawX) <= width10) {
                // The target is half the display width minus width/1.527 × 1.25. For a 1080-pixel
                // display and a 410-pixel strip that is 540 − 335.6 ≈ 204.4.
                screen.animatePinsTab(
                        (float) (screen.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2)
                                - (float) (view.getWidth() / 1.527 * 1.25d));
                screen.tabType = 2;
                if (!screen.notificationsList.isEmpty()) {
                    screen.updateStubVisibility();
                }
                // In this tab, notifications are refreshed before the adapter swap, whereas the
                // other tabs swap first.
                screen.getViewModel().refreshNotifications();
                RecyclerView recyclerView6 = screen.friendsRecyclerView;
                if (recyclerView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsRecyclerView");
                    throw null;
                } else {
                    // The third tab shows requestsAdapter and, unlike the others, colors the
                    // notification bar blue.
                    recyclerView6.setAdapter((FriendsAdapter) screen.requestsAdapter.getValue());
                    View view9 = screen.notificationLinearLayout;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsLinearLayout");
                        throw null;
                    } else {
                        view9.setBackgroundColor(screen.getResources().getColor(R.color.blue,
                                screen.requireActivity().getTheme()));
                        screen.deleteAllNotificationsWithDelay();
                        View view10 = screen.pinsTab;
                        if (view10 != null) {
                            view10.setBackgroundResource(R.drawable.friend_tab_3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                            throw null;
                        }
                    }
                }
            }
            return true;
        }
    }
}
