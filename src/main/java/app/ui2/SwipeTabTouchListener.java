/*
 * Touch listener for two tab strips, picked by variant: 0 drives FilterFragment's two tabs, and
 * any other value drives PinsFragment's three tabs. startX and movedX are shared FloatRefs: DOWN
 * sets both to the touch x, MOVE updates movedX, and UP counts a difference within ±5 px as a tap.
 * A tap's x, taken from the view's left edge on screen, is mapped to a tab by fixed fractions of
 * the view width. Filter taps scroll the RecyclerView and slide the tab background; pins taps move
 * the indicator, set tabIndex and reload the adapter with a filtered, sorted subset of events.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrentUserCheck;
import app.model2.Event;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.util.ListChecks;

public final class SwipeTabTouchListener implements android.view.View.OnTouchListener {
    /**
     * 0 selects the FilterFragment branch and any other value the PinsFragment branch; fragment is
     * cast to match, so a mismatched pair throws ClassCastException on the first touch.
     */
    public final int variant;
    /**
     * Both refs are held by reference, so any other code holding the same FloatRef sees every
     * update made here.
     */
    public final FloatRef startX;
    public final FloatRef movedX;
    public final Fragment fragment;

    public SwipeTabTouchListener(FloatRef floatRef, FloatRef floatRef2, Fragment fragment, int i) {
        this.variant = i;
        this.startX = floatRef;
        this.movedX = floatRef2;
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        FloatRef floatRef = this.movedX;
        FloatRef floatRef2 = this.startX;
        switch (i) {
            case 0:
                FilterFragment filterFragment = (FilterFragment) fragment;
                int i1 = FilterFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(floatRef2, "$startX");
                Intrinsics.checkNotNullParameter(floatRef, "$movedX");
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // getAction is not masked, so only a plain DOWN (0), UP (1) and MOVE (2) are
                // handled; CANCEL and secondary-pointer actions fall through and leave both refs
                // unchanged.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // Only the latest MOVE x is kept, so the tap test compares the last
                            // move position with the DOWN position: down at 100, a move to 150 and
                            // then back to 102 still counts as a tap (difference 2).
                            floatRef.element = motionEvent.getX();
                        }
                    } else if (-5.0f <= floatRef.element - floatRef2.element && floatRef.element - floatRef2.element <= 5.0f) {
                        // a tap, not a swipe: pick the tab under the finger
                        int[] iArr2 = new int[2];
                        view.getLocationOnScreen(iArr2);
                        // Converts the screen x to an x inside the view: with the view's left edge
                        // at 40 on screen and a raw x of 240, rawX is 200.
                        float rawX = motionEvent.getRawX() - ((float) iArr2[0]);
                        boolean inFirstTab;
                        // The first filter tab spans 0 to width / 2.28, about 0 to 473.7 for a
                        // 1080 px view; the second tab takes the rest up to 1080.
                        if (0.0d <= ((double) rawX) && ((double) rawX) <= ((double) view.getWidth()) / 2.28d) {
                            inFirstTab = true;
                        } else {
                            inFirstTab = false;
                        }
                        if (inFirstTab) {
                            // The flag is raised before the scroll starts; nothing in this
                            // listener lowers it.
                            filterFragment.animationRunning = true;
                            RecyclerView recyclerView = filterFragment.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.smoothScrollToPosition(0);
                                View view2 = filterFragment.filterTabsView;
                                if (view2 != null) {
                                    view2.setBackgroundResource(R.drawable.filter_tabs);
                                    // Slides the tab background back to offset 0 for the first
                                    // tab.
                                    filterFragment.animateTabsTo(-0.0f);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tabs");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                        boolean inSecondTab;
                        // Both checks include width / 2.28, so an x exactly on it runs the first
                        // branch and then this one, ending on position 1; an x outside 0..width
                        // matches neither and changes nothing.
                        if (((double) view.getWidth()) / 2.28d <= ((double) rawX) && ((double) rawX) <= ((double) view.getWidth())) {
                            inSecondTab = true;
                        } else {
                            inSecondTab = false;
                        }
                        if (inSecondTab) {
                            filterFragment.animationRunning = true;
                            RecyclerView recyclerView2 = filterFragment.recyclerView;
                            if (recyclerView2 != null) {
                                recyclerView2.smoothScrollToPosition(1);
                                View view3 = filterFragment.filterTabsView;
                                if (view3 != null) {
                                    view3.setBackgroundResource(R.drawable.filter_second_tabs);
                                    // Shifts the tabs left by width / 4.28, about 252.3 px for a
                                    // 1080 px view.
                                    filterFragment.animateTabsTo(-((float) (((double) view.getWidth()) / 4.28d)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tabs");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                    }
                } else {
                    // DOWN sets both refs to the touch x, so a tap with no MOVE events measures a
                    // difference of 0.
                    floatRef2.element = motionEvent.getX();
                    floatRef.element = floatRef2.element;
                }
                // Returns true on every action, so the view keeps delivering the rest of the
                // gesture to this listener.
                return true;
            default:
                PinsFragment pinsFragment = (PinsFragment) fragment;
                int i2 = PinsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(floatRef2, "$startX");
                Intrinsics.checkNotNullParameter(floatRef, "$movedX");
                Intrinsics.checkNotNullParameter(pinsFragment, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 2) {
                            floatRef.element = motionEvent.getX();
                        }
                    } else if (-5.0f <= floatRef.element - floatRef2.element && floatRef.element - floatRef2.element <= 5.0f) {
                        // a tap, not a swipe: pick the tab under the finger
                        int[] iArr3 = new int[2];
                        view.getLocationOnScreen(iArr3);
                        float rawX2 = motionEvent.getRawX() - ((float) iArr3[0]);
                        boolean inOwnTab;
                        // The pins tabs split the view at width / 4.1 and width / 1.527: for 1080
                        // px, own is 0 to about 263.4, saved is about 263.4 to 707.3, and received
                        // is about 707.3 to 1080. Each boundary value belongs to two tabs, so both
                        // of those branches run in order.
                        if (0.0d <= ((double) rawX2) && ((double) rawX2) <= ((double) view.getWidth()) / 4.1d) {
                            inOwnTab = true;
                        } else {
                            inOwnTab = false;
                        }
                        if (inOwnTab) {
                            // The display width is halved in integer arithmetic before conversion,
                            // so 1081 gives 540. The target is that half minus (pinsTab width /
                            // 4.1) / 2.2: with display and pinsTab both 1080, 540 − 119.7 ≈ 420.3.
                            float width = (float) (pinsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
                            View view4 = pinsFragment.pinsTab;
                            if (view4 != null) {
                                pinsFragment.animateTabTranslation(width - ((float) ((((double) view4.getWidth()) / 4.1d) / 2.2d)));
                                // tabIndex is 0 for own, 1 for saved and 2 for received, and each
                                // branch sets it before rebuilding the list.
                                pinsFragment.tabIndex = 0;
                                View view5 = pinsFragment.notificationLinearLayout;
                                if (view5 != null) {
                                    view5.setBackgroundColor(pinsFragment.getResources().getColor(R.color.red, pinsFragment.requireActivity().getTheme()));
                                    View view6 = pinsFragment.pinsTab;
                                    if (view6 != null) {
                                        view6.setBackgroundResource(R.drawable.pins_tabs);
                                        // Keeps the events whose creatorUid is the current user,
                                        // in their original order, before sorting with
                                        // ItemComparator.
                                        Iterable list = pinsFragment.events;
                                        ArrayList arrayList = new ArrayList();
                                        for (Object next : list) {
                                            if (CurrentUserCheck.isCurrentUser(((Event) next).creatorUid)) {
                                                arrayList.add(next);
                                            }
                                        }
                                        // The sorted result is copied into a new mutable list; the
                                        // adapter gets it together with an empty second list, and
                                        // updateStub gets the own-pin stub drawable with the same
                                        // list.
                                        ArrayList ownPins = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList, new ItemComparator<>(pinsFragment)));
                                        pinsFragment.getAdapter().updateItems(ownPins, new ArrayList());
                                        pinsFragment.updateStub(R.drawable.own_pin_stub, ownPins);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsLinearLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                throw null;
                            }
                        }
                        boolean inSavedTab;
                        if (((double) view.getWidth()) / 4.1d <= ((double) rawX2) && ((double) rawX2) <= ((double) view.getWidth()) / 1.527d) {
                            inSavedTab = true;
                        } else {
                            inSavedTab = false;
                        }
                        if (inSavedTab) {
                            // tabsOffset is the saved tab's span, negated: for a 1080 px view,
                            // 263.4 − 707.3 ≈ −443.9. halfScreen is halved as an int before
                            // widening.
                            double tabsOffset = (((double) view.getWidth()) / 4.1d) - (((double) view.getWidth()) / 1.527d);
                            double halfScreen = (double) (pinsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
                            View view7 = pinsFragment.pinsTab;
                            if (view7 != null) {
                                double tabShift = (((double) view7.getWidth()) / 4.1d) / 2.2d;
                                View view8 = pinsFragment.pinsTab;
                                if (view8 != null) {
                                    // The target is tabsOffset / 1.94 + halfScreen − 2 × tabShift,
                                    // since both inner terms use the same pinsTab width: with
                                    // view, pinsTab and display all at 1080, −228.8 + 540 − 239.4
                                    // ≈ 71.8.
                                    pinsFragment.animateTabTranslation((float) (tabsOffset / 1.94d + (halfScreen - ((((double) view8.getWidth()) / 4.1d) / 2.2d + tabShift))));
                                    pinsFragment.tabIndex = 1;
                                    View view9 = pinsFragment.notificationLinearLayout;
                                    if (view9 != null) {
                                        view9.setBackgroundColor(pinsFragment.getResources().getColor(R.color.red, pinsFragment.requireActivity().getTheme()));
                                        View view10 = pinsFragment.pinsTab;
                                        if (view10 != null) {
                                            view10.setBackgroundResource(R.drawable.pin_tabs_2);
                                            Iterable list2 = pinsFragment.events;
                                            ArrayList arrayList2 = new ArrayList();
                                            for (Object next2 : list2) {
                                                // Keeps events whose savedList contains the current
                                                // user; they are then sorted with
                                                // SelectionComparator and passed with an empty
                                                // second list, like the own tab.
                                                if (ListChecks.containsCurrentUser(((Event) next2).savedList)) {
                                                    arrayList2.add(next2);
                                                }
                                            }
                                            ArrayList savedPins = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList2, new SelectionComparator<>(pinsFragment)));
                                            pinsFragment.getAdapter().updateItems(savedPins, new ArrayList());
                                            pinsFragment.updateStub(R.drawable.saved_pin_stub, savedPins);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsLinearLayout");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                throw null;
                            }
                        }
                        boolean inReceivedTab;
                        if (((double) view.getWidth()) / 1.527d <= ((double) rawX2) && ((double) rawX2) <= ((double) view.getWidth())) {
                            inReceivedTab = true;
                        } else {
                            inReceivedTab = false;
                        }
                        if (inReceivedTab) {
                            float width4 = (float) (pinsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
                            // The target is half the display minus (view width / 1.527) × 1.25:
                            // with 1080 px everywhere, 540 − 884.1 ≈ −344.1, so the indicator
                            // moves left of the origin.
                            float width5 = (float) ((((double) view.getWidth()) / 1.527d) * 1.25d);
                            pinsFragment.animateTabTranslation(width4 - width5);
                            pinsFragment.tabIndex = 2;
                            View view11 = pinsFragment.notificationLinearLayout;
                            if (view11 != null) {
                                // The notification strip turns blue on the received tab and red on
                                // the other two.
                                view11.setBackgroundColor(pinsFragment.getResources().getColor(R.color.blue, pinsFragment.requireActivity().getTheme()));
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                // Launched on a fresh CoroutineScope on the main dispatcher; this
                                // listener keeps no reference to the job, so each tap on this tab
                                // starts another one.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotificationsDelayCoroutine(pinsFragment, null));
                                View view12 = pinsFragment.pinsTab;
                                if (view12 != null) {
                                    view12.setBackgroundResource(R.drawable.pin_tabs_3);
                                    Iterable list3 = pinsFragment.events;
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object next3 : list3) {
                                        if (ListChecks.containsCurrentUser(((Event) next3).sharedWith)) {
                                            arrayList3.add(next3);
                                        }
                                    }
                                    ArrayList receivedPins = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList3, new CardPriorityComparator<>(pinsFragment)));
                                    // Only this tab passes pendingIds to the adapter, and the list
                                    // is cleared right after, so the next tap here passes only ids
                                    // added since.
                                    pinsFragment.getAdapter().updateItems(receivedPins, pinsFragment.pendingIds);
                                    pinsFragment.pendingIds.clear();
                                    pinsFragment.updateStub(R.drawable.received_pin_stub, receivedPins);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pinsNotificationsLinearLayout");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Same reset as in the filter branch: with no MOVE events, the UP test sees a
                    // difference of 0.
                    floatRef2.element = motionEvent.getX();
                    floatRef.element = floatRef2.element;
                }
                return true;
        }
    }
}
