/*
 * Defers one of many actions chosen by an integer selector, each casting the single stored object
 * to the type its branch expects. The branches cover camera session and capture callbacks,
 * quitting a handler thread, recreating an activity (through a reflective relaunch on some SDK
 * levels), starting delay-met work with a timeout timer, closing a stream, settling a side sheet,
 * syncing a dropdown icon, and several fragment UI updates and coroutine launches. Selector 8 has
 * no case and, like any unlisted value, reaches the default rotation branch.
 */
package app.camera;

import androidx.camera.camera2.internal.CaptureSession;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.VideoCapture;
import androidx.core.content.res.ResourcesCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.avatar.InfoZodiacPickFragment;
import unnamed.StringBuilders;
import workutils.WorkTimer;
import app.ui2.AccountSettingsFragment;
import app.ui2.AuthScreenFragment;
import app.ui2.BalanceAnimationCoroutine;
import app.ui2.CreateEventFragment;
import app.ui2.ExceptingUsersAnimationCoroutine;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskRunnable2 implements Runnable {
    /**
     * Cases exist for 0 to 7 and 9 to 16; every other value, including 8, reaches the default
     * branch.
     */
    public final int assignmentIndex;
    /**
     * The single object each branch acts on, for example a CaptureSession for 0 or an Activity for
     * 4.
     */
    public final Object assignmentTarget;

    public TaskRunnable2(int index, Object argument) {
        assignmentIndex = index;
        assignmentTarget = argument;
    }

    @Override
    public final void run() {
        // Read only by case 4. It starts at 1 and drops to 0 whenever the reflective relaunch
        // cannot be carried out, and 0 triggers the plain recreate() fallback.
        int relaunched = 1;
        switch (assignmentIndex) {
            case 0:
                CaptureSession.runPending((CaptureSession) assignmentTarget);
                return;
            case 1: {
                ImageCapture.OnImageSavedCallback callback = (ImageCapture.OnImageSavedCallback) assignmentTarget;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                // Reports ERROR_FILE_IO with a fixed message and no cause exception.
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Cannot save capture result to specified location", null));
                return;
            }
            case 2:
                ((HandlerThread) assignmentTarget).quitSafely();
                return;
            case 3: {
                VideoCapture useCase = (VideoCapture) assignmentTarget;
                VideoCapture.Defaults defaults = VideoCapture.DEFAULT_CONFIG;
                useCase.notifyReset();
                return;
            }
            case 4: {
                Activity activity = (Activity) assignmentTarget;
                int flags = compat.ActivityHelper.flags;
                // An activity that is already finishing is left untouched.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // On SDK 28 and above, only recreate() is used and none of the reflective
                    // members are needed.
                    if (sdk >= 28) {
                        Class<?> threadClass = compat.ActivityRelauncher.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> threadClass = compat.ActivityRelauncher.activityThreadClass;
                        // Relaunch through the activity thread by reflection; falls back to recreate() below
                        if (((sdk != 26 && sdk != 27 ? 0 : 1) == 0 || compat.ActivityRelauncher.requestRelaunchMethod != null)
                                && (compat.ActivityRelauncher.performStopCompatMethod != null
                                || compat.ActivityRelauncher.performStopMethod != null)) {
                            // The reflective path is taken on SDK below 28 when either the SDK is
                            // not 26 or 27 or requestRelaunchMethod exists, and at least one
                            // performStop method was found. For example, SDK 25 with
                            // performStopMethod enters; SDK 26 without requestRelaunchMethod falls
                            // back.
                            try {
                                Object token = compat.ActivityRelauncher.tokenField.get(activity);
                                // A null token or a null activity thread sets relaunched to 0, so
                                // recreate() runs instead.
                                if (token != null) {
                                    Object activityThread = compat.ActivityRelauncher.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        compat.ActivityRelauncher.RecreateCallbacks callbacks =
                                                new compat.ActivityRelauncher.RecreateCallbacks(activity);
                                        // The callbacks are registered before any relaunch and a
                                        // CallbacksRemover is always posted afterwards, on success
                                        // below or on a throw in the catch.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = compat.ActivityRelauncher.mainHandler;
                                        mainHandler.post(new compat.TokenAssigner(callbacks, token));
                                        // 1 only on SDK 26 or 27, which invoke
                                        // requestRelaunchMethod; other SDKs under 28 use
                                        // recreate() here.
                                        int relaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                                        try {
                                            if (relaunch != 0) {
                                                Method method = compat.ActivityRelauncher.requestRelaunchMethod;
                                                // invoke needs as many arguments as
                                                // requestRelaunchMethod declares, here nine; only
                                                // args[0] carries a value from this activity.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                method.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable e) {
                                            // Removal is posted before rethrowing. The outer catch
                                            // then sets relaunched to 0, so a failed invoke still
                                            // ends in recreate().
                                            compat.ActivityRelauncher.mainHandler.post(
                                                    new compat.CallbacksRemover(application, callbacks));
                                            throw e;
                                        }
                                        mainHandler.post(new compat.CallbacksRemover(application, callbacks));
                                    } else {
                                        relaunched = 0;
                                    }
                                } else {
                                    relaunched = 0;
                                }
                            } catch (Throwable e) {
                                // Any failure in the reflective path, including a rethrown invoke
                                // error, falls back to recreate().
                                relaunched = 0;
                            }
                        } else {
                            relaunched = 0;
                        }
                    }
                    if (relaunched == 0) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                executors.DeferredTask task = (executors.DeferredTask) assignmentTarget;
                Intrinsics.checkNotNullParameter(task, "this$0");
                task.getClass();
                throw null;
            }
            case 6: {
                DelayMetCommandHandler commandHandler =
                        (DelayMetCommandHandler) assignmentTarget;
                // Moving the state from 0 to 1 before starting makes a repeated run only log
                // instead of starting the work twice.
                if (commandHandler.mCurrentState == 0) {
                    commandHandler.mCurrentState = 1;
                    Logger.get()
                            .debug(DelayMetCommandHandler.TAG,
                                    StringBuilders.of("onAllConstraintsMet for ").append(commandHandler.mWorkGenerationalId).toString());
                    // If the processor accepts the work, a timeout timer is armed; if it refuses,
                    // the handler cleans up at once.
                    if (commandHandler.mDispatcher.mProcessor.startWork(commandHandler.mToken, null)) {
                        WorkTimer timer = commandHandler.mDispatcher.mWorkTimer;
                        WorkGenerationalId workId = commandHandler.mWorkGenerationalId;
                        // Under timer.lock, any earlier timer for the same id is stopped first, so
                        // at most one is pending per id. The new one is posted with 600000 ms,
                        // that is 10 minutes.
                        synchronized (timer.lock) {
                            Logger.get().debug(WorkTimer.TAG, "Starting timer for " + workId);
                            timer.stopTimer(workId);
                            WorkTimer.TimerRunnable timerRunnable =
                                    new WorkTimer.TimerRunnable(timer, workId);
                            timer.timers.put(workId, timerRunnable);
                            timer.listeners.put(workId, commandHandler);
                            ((Handler) timer.scheduler.handler).postDelayed(timerRunnable, 600000L);
                        }
                    } else {
                        commandHandler.cleanUp();
                    }
                } else {
                    Logger.get()
                            .debug(DelayMetCommandHandler.TAG,
                                    StringBuilders.of("Already started work for ").append(commandHandler.mWorkGenerationalId).toString());
                }
                return;
            }
            case 7: {
                InputStream stream = (InputStream) assignmentTarget;
                HashMap cache = animation.CompositionFactory.taskCache;
                com.airbnb.lottie.utils.Utils.closeQuietly(stream);
                return;
            }
            case 9: {
                StateSettlingTracker settleRunnable = (StateSettlingTracker) assignmentTarget;
                // The flag is cleared first so that continueSettlingToState can post this runnable
                // again.
                settleRunnable.isContinueSettlingRunnablePosted = false;
                ViewDragHelper viewDragHelper = settleRunnable.this$0.viewDragHelper;
                // While the drag helper is still settling, the branch reschedules for the same
                // target state. Once it stops, the target state is committed only if the current
                // state is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleRunnable.continueSettlingToState(settleRunnable.targetState);
                } else {
                    StateSettlingTracker.Owner sideSheetBehavior = settleRunnable.this$0;
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settleRunnable.targetState);
                    }
                }
                return;
            }
            case 10: {
                dropdown.DropdownIconDelegate delegate = (dropdown.DropdownIconDelegate) assignmentTarget;
                // The icon's checked state and the stored popupShowing flag are both taken from
                // one isPopupShowing() read.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 11:
                ((TimePickerStep) assignmentTarget).update();
                return;
            case 12: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) assignmentTarget;
                // The flag is cleared first. The catch swallows any exception, including the
                // uninitialized enterTextView error, so in that case only the flag changes.
                fragment.enterActive = false;
                try {
                    TextView view = fragment.enterTextView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enterTextView");
                        throw null;
                    }
                    Resources resources = fragment.getResources();
                    view.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.enter_text_not_active, null));
                } catch (Exception e) {}
                return;
            }
            case 13: {
                AuthScreenFragment fragment = (AuthScreenFragment) assignmentTarget;
                View view = fragment.confirmBtn;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                // Unlike case 12, a missing confirmBtn or enterTextView throws out of run() here.
                view.setEnabled(true);
                TextView enterTextView = fragment.enterTextView;
                if (enterTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("enterTextView");
                    throw null;
                }
                Resources resources = fragment.getResources();
                enterTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.white, null));
                return;
            }
            case 14: {
                CreateEventFragment fragment = (CreateEventFragment) assignmentTarget;
                int screenId = CreateEventFragment.SCREEN_ID;
                fragment.getClass();
                // Starts BalanceAnimationCoroutine at once on the IO dispatcher, in a new scope
                // created just for this launch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BalanceAnimationCoroutine(fragment, null));
                return;
            }
            case 15: {
                ExceptingUsersFragment fragment = (ExceptingUsersFragment) assignmentTarget;
                Function1<? super Integer, Unit> callback = ExceptingUsersFragment.onIndexChanged;
                fragment.getClass();
                // Same launch pattern as case 14, with ExceptingUsersAnimationCoroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ExceptingUsersAnimationCoroutine(fragment, null));
                return;
            }
            case 16: {
                InfoZodiacPickFragment fragment = (InfoZodiacPickFragment) assignmentTarget;
                // The animation repeats while next is enabled; an empty selection or onDestroy sets
                // nextDisabled and ends the loop.
                if (!fragment.nextDisabled) {
                    fragment.runAnimation();
                }
                return;
            }
            default:
                // Reached for index 8 and every value without a case; it passes the target's
                // this$0 to rotationChanged.
                PreviewRotationCallback.rotationChanged(((PreviewRotationCallback) assignmentTarget).this$0);
                return;
        }
    }
}
