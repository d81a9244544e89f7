/*
 * Packs one deferred action into a Runnable. The constructor stores an integer selector and one
 * target object. run() switches on the selector, casts the target to the type that branch expects
 * and does that branch's work, so the pair must match or the cast throws ClassCastException. The
 * branches touch camera session state, work dispatching, stream and connection state, a list task
 * holder and several fragment views. Any selector outside 0 to 14 goes to the default branch.
 */
package app.camera;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;

import java.util.Locale;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;

import app.async.ListHolder;
import app.camera2.DeferrableSession;
import app.core.ConnectionState;
import kotlinx.coroutines.Dispatchers;
import app.filter.RunAnimationCoroutine;
import app.filter.UserProfileFragment;
import app.remote.StreamController;
import app.remote.StreamState;
import app.remote.TimerController;
import androidx.fragment.app.Fragment;
import app.ui2.AccountSettingsFragment;
import app.ui2.ChangePasswordFragment;
import app.ui2.CreateEventFragment;
import app.ui2.PasswordAnimationJob;
import app.ui2.RouteFragment;
import app.ui2.SelectCityFragment;
import app.ui2.SettingsFragment;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

// Runs one of several posted actions; kind selects which one applies to target.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Read only by run(): values 0 to 14 pick a named branch, and every other value picks the
     * default branch.
     */
    public final int kind;

    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to.
     */
    public final java.lang.Object target;

    public DispatchRunnable2(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The target must be the camera control; the session config update runs on whatever
            // thread runs this Runnable.
            case 0:
                ((Camera2CameraControlImpl) target).updateSessionConfigSynchronous();
                return;

            case 1: {
                DeferrableSession session = (DeferrableSession) target;
                // The flag, the detach and the open-count check all happen under the session lock,
                // so a concurrent caller taking the same lock sees either none or all of them.
                // When openCount is nonzero, the session is only marked closing and detached, and
                // this branch does not close it.
                synchronized (session.lock) {
                    session.closing = true;
                    session.delegate.detach();
                    if (session.openCount == 0) {
                        session.close();
                    }
                    return;
                }
            }

            case 2: {
                Fragment parentFragment = (Fragment) target;
                Intrinsics.checkNotNullParameter(parentFragment, "this$0");
                parentFragment.getClass();
                throw null;
            }

            // The target must be the WorkManager system alarm dispatcher; all of the work happens
            // inside WorkCommands.process.
            case 3:
                WorkCommands.process((androidx.work.impl.background.systemalarm.SystemAlarmDispatcher) target);
                return;

            case 4: {
                // Backoff expiry: the stream is expected to still be in Backoff, is reset to
                // Initial and restarted, and is then expected to report started. The first
                // hardAssert message fills %s with the actual state, so a failure shows which
                // transition happened in the meantime.
                StreamController streamController = (StreamController) target;
                StreamState state = streamController.state;
                CommonUtils.hardAssert(state == StreamState.Backoff, "State should still be backoff but was %s", state);
                streamController.state = StreamState.Initial;
                streamController.start();
                CommonUtils.hardAssert(streamController.isStarted(), "Stream should have started");
                return;
            }

            case 5: {
                // Connection timeout: the stored timer reference is cleared first because this
                // timer has now fired. The state is expected to still be UNKNOWN, a message is
                // logged and the state moves to OFFLINE. The 10 in the text is a literal in this
                // format call, so changing a delay anywhere else leaves the message unchanged.
                TimerController timerController = (TimerController) target;
                timerController.timeoutTimer = null;
                CommonUtils.hardAssert(timerController.state == ConnectionState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                timerController.logTimeout(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
                timerController.setState(ConnectionState.OFFLINE);
                return;
            }

            case 6: {
                // checkThread runs before anything else. When handle is null, nothing runs.
                // Otherwise markDone comes before task.run(), so the item is already marked even
                // if the task throws.
                ListHolder.ListItemHolder listItemHolder = (ListHolder.ListItemHolder) target;
                listItemHolder.owner.checkThread();
                if (listItemHolder.handle != null) {
                    listItemHolder.markDone();
                    listItemHolder.task.run();
                    return;
                }
                return;
            }

            case 7: {
                // Re-enables the apply-changes card (enabled and clickable) and turns the enter
                // label white. A missing card view throws UninitializedPropertyAccessException.
                // The label lookup and requireContext sit inside the try, and its catch swallows
                // any Exception, so a failure there leaves the card enabled but the text colour
                // unchanged.
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) target;
                accountSettingsFragment.getClass();
                View view = accountSettingsFragment.applyChangesCardViewView;
                if (view != null) {
                    view.setEnabled(true);
                    View view2 = accountSettingsFragment.applyChangesCardViewView;
                    if (view2 != null) {
                        view2.setClickable(true);
                        try {
                            TextView textView = accountSettingsFragment.enterTextView;
                            if (textView != null) {
                                Resources resources = accountSettingsFragment.requireContext().getResources();
                                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("enterTextView");
                                throw null;
                            }
                        } catch (Exception e) {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("applyChangesCardViewView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("applyChangesCardViewView");
                    throw null;
                }
            }

            case 8: {
                // Acts only when the new password is not valid: it disables the confirm button and
                // launches PasswordAnimationJob. The coroutine scope is created fresh on the IO
                // dispatcher with default start, so no fragment scope cancels that job. A valid
                // password leaves the button untouched.
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                if (!changePasswordFragment.newPassValid) {
                    View view3 = changePasswordFragment.confirmBtn;
                    if (view3 != null) {
                        view3.setEnabled(false);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordAnimationJob(changePasswordFragment, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                return;
            }

            case 9: {
                // Sets the fragment's bottom sheet behavior to state 3; the target is first
                // checked for null.
                CreateEventFragment createEventFragment = (CreateEventFragment) target;
                int i = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(createEventFragment, "this$0");
                createEventFragment.getBottomSheetBehavior().setState(3);
                return;
            }

            case 10: {
                // Positions the pins tab and the notifications card with the same translationX:
                // half the display width minus pinsTab width / 4.1 / 2.2. With a 1080-pixel
                // display and a 400-pixel tab this gives 540 - 97.56/2.2 ≈ 540 - 44.35 = 495.65.
                // The halving is integer division, so a 1081-pixel width also gives 540. Both
                // views use the pins tab's width, not their own.
                FriendsFragment friendsFragment = (FriendsFragment) target;
                int i2 = FriendsFragment.DEFAULT_SCROLL_STATE;
                Intrinsics.checkNotNullParameter(friendsFragment, "this$0");
                View view4 = friendsFragment.pinsTab;
                if (view4 != null) {
                    double halfWidth = friendsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
                    View view5 = friendsFragment.pinsTab;
                    if (view5 != null) {
                        view4.setTranslationX((float) (halfWidth - ((((double) view5.getWidth()) / 4.1d) / 2.2d)));
                        View view6 = friendsFragment.friendsNotificationsCardView;
                        if (view6 != null) {
                            double halfWidth2 = friendsFragment.requireActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
                            View view7 = friendsFragment.pinsTab;
                            if (view7 != null) {
                                view6.setTranslationX((float) (halfWidth2 - ((((double) view7.getWidth()) / 4.1d) / 2.2d)));
                                // A scrollTag of -1 leaves isDragging as it was; any other value
                                // sets it to true.
                                if (friendsFragment.scrollTag != -1) {
                                    friendsFragment.isDragging = true;
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("friendsNotificationsCardView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pinsTab");
                throw null;
            }

            case 11: {
                // getHeight() is 0 until the list has been laid out, so the stored
                // routeResultsHeight depends on when this Runnable runs.
                RouteFragment routeFragment = (RouteFragment) target;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                View view7 = routeFragment.routeResultRecyclerView;
                if (view7 != null) {
                    routeFragment.routeResultsHeight = view7.getHeight();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("routeResultRecyclerView");
                throw null;
            }

            case 12:
                // Sets this fragment's bottom sheet behavior to state 3, after the non-null check
                // on the target.
                SelectCityFragment selectCityFragment = (SelectCityFragment) target;
                Function2<? super String, ? super String, Unit> function2 = SelectCityFragment.citySelectedCallback;
                Intrinsics.checkNotNullParameter(selectCityFragment, "this$0");
                selectCityFragment.getBottomSheetBehavior().setState(3);
                return;

            case 13: {
                // Gives settingsItem and profileItem the top bar's current width. Their layout
                // params are changed in place, and that alone does not re-measure the views, so
                // requestLayout is called on each afterwards. Any of the three views being unset
                // throws UninitializedPropertyAccessException.
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int i3 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                View view8 = settingsFragment.settingsItem;
                if (view8 != null) {
                    ViewGroup.LayoutParams layoutParams = view8.getLayoutParams();
                    View view9 = settingsFragment.topBarLinearLayout;
                    if (view9 != null) {
                        layoutParams.width = view9.getWidth();
                        View view10 = settingsFragment.profileItem;
                        if (view10 != null) {
                            ViewGroup.LayoutParams layoutParams2 = view10.getLayoutParams();
                            View view11 = settingsFragment.topBarLinearLayout;
                            if (view11 != null) {
                                layoutParams2.width = view11.getWidth();
                                NestedScrollView nestedScrollView = settingsFragment.settingsItem;
                                if (nestedScrollView != null) {
                                    nestedScrollView.requestLayout();
                                    NestedScrollView nestedScrollView2 = settingsFragment.profileItem;
                                    if (nestedScrollView2 != null) {
                                        nestedScrollView2.requestLayout();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("profileItem");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("topBarLinearLayout");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("profileItem");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("topBarLinearLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                    throw null;
                }
            }

            case 14: {
                // Starts RunAnimationCoroutine on a new IO-dispatcher scope unless isDestroyed is
                // set, so a destroyed fragment starts no new animation. A job that is already
                // running is not cancelled here.
                UserProfileFragment userProfileFragment = (UserProfileFragment) target;
                if (!userProfileFragment.isDestroyed) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(userProfileFragment, null));
                    return;
                }
                return;
            }

            default: {
                // Reached by every selector other than 0 to 14: the target is checked for null and
                // then v() is called on it.
                EditCard editCard = (EditCard) target;
                int i4 = EditCard.K2;
                Intrinsics.checkNotNullParameter(editCard, "this$0");
                editCard.v();
                return;
            }
        }
    }
}
