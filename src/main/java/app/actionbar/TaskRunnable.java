/*
 * Packs many small deferred actions into one Runnable: the constructor stores an integer kind with
 * a target and an argument, and run switches on kind, casts both to the types that branch expects
 * and performs its action. Branches finish a queued task and notify a listener, prune completed
 * capture callbacks, reset a camera use case, hand images and results to executors or listeners,
 * await surface termination, dispatch events, run a task then release its resource, and launch UI
 * coroutines. Kind 8 has no case and, like any unlisted kind, takes the default camera-preview
 * branch.
 */
package app.actionbar;

import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.Logger;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.fragment.app.Fragment;
import app.camera.CaptureCallbacks;
import app.camera.ControlTask;
import app.camera.PreviewTask;
import app.camera2.CaptureContext;
import app.camera2.ImageCaptureTask;
import app.camera2.ImageProxy;
import app.camera2.ResultSource;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import app.filter.SetUpHobbiesCardsCoroutine;
import app.filter.UserProfileFragment;
import app.io.ClosableTask;
import app.messaging.EventBus;
import app.model2.UserProfile;
import app.preview.CameraPreview;
import app.preview.PreviewRequest;
import app.routing.RouteEvent;
import app.ui2.DeleteAnimationCoroutine;
import app.camera2.ResultHandler;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Each value pairs with fixed runtime types for target and argument; a mismatched pair fails
     * with ClassCastException when run casts them.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object o, Object o1) {
        this.kind = i;
        this.target = o;
        this.argument = o1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskQueue.Listener listener = (TaskQueue.Listener) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The getClass calls in these branches act as null checks: a null target throws
                // NullPointerException before any work is done.
                listener.getClass();
                // The finally block reports completion even when the task throws; the exception
                // still propagates after onFinished.
                try {
                    runnable.run();
                } finally {
                    listener.onFinished();
                }
            }
            break;
            case 1: {
                CaptureCallbacks.Registry registry = (CaptureCallbacks.Registry) this.target;
                TotalCaptureResult result = (TotalCaptureResult) this.argument;
                int i = CaptureCallbacks.Registry.DEFAULT_ID;
                registry.getClass();
                // Finished entries are collected into a separate set and removed in one call after
                // the loop, so the loop's iterator is never disturbed by removals.
                HashSet hashSet = new HashSet();
                Iterator it = registry.pending.iterator();
                while (it.hasNext()) {
                    CaptureCallbacks.Pending pending = (CaptureCallbacks.Pending) it.next();
                    if (pending.isComplete(result)) {
                        hashSet.add(pending);
                    }
                }
                if (!hashSet.isEmpty()) {
                    registry.pending.removeAll(hashSet);
                }
            }
            break;
            case 2: {
                Camera2CameraImpl controller = (Camera2CameraImpl) this.target;
                UseCase useCase = (UseCase) this.argument;
                controller.getClass();
                controller.debugLog("Use case " + useCase + " RESET", null);
                // The attach state is keyed by name plus hash code, so a use case named Preview
                // with hash 12345 is stored under Preview12345 and two instances sharing a name
                // keep separate entries.
                controller.mUseCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.getSessionConfig());
                // The session is reset and its config rebuilt before any reopen, so a reopened
                // session sees the updated use-case config.
                controller.resetCaptureSession();
                controller.updateCaptureSessionConfig();
                // Only in state 4 is a new session opened; in other states just the config is
                // updated.
                if (controller.mState == 4) {
                    controller.openCaptureSession();
                }
            }
            break;
            case 3: {
                CaptureContext.ResultHolder holder = (CaptureContext.ResultHolder) this.target;
                ImageProxy image = (ImageProxy) this.argument;
                CaptureContext captureContext = (CaptureContext) holder.owner;
                // Image processing runs on the owner's executor, with rotation read from the
                // image's capture source and options, callbacks and timeout taken from the capture
                // context.
                captureContext.owner.executor.execute(new ImageCaptureTask(image, captureContext.options, image.getCaptureSource().getRotationDegrees(), captureContext.callback, captureContext.owner.callbacks, captureContext.timeout));
            }
            break;
            case 4: {
                // Hands the notifier's owner to the listener passed as argument.
                ResultSource.Notifier notifier = (ResultSource.Notifier) this.target;
                ((ResultHandler.Listener) this.argument).onResult(notifier.owner);
            }
            break;
            case 5: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                String stackTrace = (String) this.argument;
                boolean debug = DeferrableSurface.DEBUG;
                deferrableSurface.getClass();
                try {
                    // get blocks until the termination future completes; on success the active
                    // count drops by one and is logged with the total count.
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logCounts(DeferrableSurface.activeSurfaces.decrementAndGet(), DeferrableSurface.totalSurfaces.get(), "Surface terminated");
                } catch (Exception e) {
                    Logger.e("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace, null);
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)}), e);
                    }
                }
            }
            break;
            case 6: {
                Fragment parentFragment = (Fragment) this.target;
                String sql = (String) this.argument;
                Intrinsics.checkNotNullParameter(parentFragment, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                parentFragment.getClass();
                throw null;
            }
            case 7: {
                // Only the entry's key, the handler, is used; its value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
            }
            break;
            case 9: {
                EventBus bus = (EventBus) this.target;
                RouteEvent routeEvent = (RouteEvent) this.argument;
                // The route event is not handled here but re-posted to the bus's dispatcher as a
                // ControlTask of kind 8.
                bus.dispatcher.execute(new ControlTask(8, bus, routeEvent));
            }
            break;
            case 10: {
                ClosableTask task = (ClosableTask) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                task.getClass();
                // The resource is released only after the runnable returns normally; if the
                // runnable throws, release is not reached.
                runnable2.run();
                task.resource.release();
            }
            break;
            case 11: {
                PinsFragment pinsFragment = (PinsFragment) this.target;
                ImageView imageView = (ImageView) this.argument;
                int i2 = PinsFragment.DEFAULT_TAB;
                pinsFragment.getClass();
                // Launches DeleteAnimationCoroutine in a fresh scope on the IO dispatcher and
                // returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAnimationCoroutine(imageView, pinsFragment, null));
            }
            break;
            case 12: {
                UserProfileFragment fragment = (UserProfileFragment) this.target;
                List list = (List) this.argument;
                int i3 = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$hobbiesList");
                // All five slots hold the same width of hobbiesVerticalLinearLayout, read five
                // times; a layout 1080 pixels wide gives [1080, 1080, 1080, 1080, 1080].
                Integer[] numArr = new Integer[5];
                View linearLayout = fragment.hobbiesVerticalLinearLayout;
                // Each read rechecks the field; null at any of the five reads throws
                // UninitializedPropertyAccessException naming hobbiesVerticalLinearLayout.
                if (linearLayout != null) {
                    numArr[0] = Integer.valueOf(linearLayout.getWidth());
                    View linearLayout2 = fragment.hobbiesVerticalLinearLayout;
                    if (linearLayout2 != null) {
                        numArr[1] = Integer.valueOf(linearLayout2.getWidth());
                        View linearLayout3 = fragment.hobbiesVerticalLinearLayout;
                        if (linearLayout3 != null) {
                            numArr[2] = Integer.valueOf(linearLayout3.getWidth());
                            View linearLayout4 = fragment.hobbiesVerticalLinearLayout;
                            if (linearLayout4 != null) {
                                numArr[3] = Integer.valueOf(linearLayout4.getWidth());
                                View linearLayout5 = fragment.hobbiesVerticalLinearLayout;
                                if (linearLayout5 != null) {
                                    numArr[4] = Integer.valueOf(linearLayout5.getWidth());
                                    List widths = CollectionsKt.arrayListOf(numArr);
                                    // A mutable int starting at 0, shared with the coroutine
                                    // launched below.
                                    IntRef ref = new IntRef();
                                    UserProfile profile = fragment.currentUser;
                                    // Cards are set up only when a current user exists and has at
                                    // least one hobby; otherwise nothing is launched.
                                    if (profile != null && !profile.hobbies.isEmpty()) {
                                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                        // The coroutine runs in a new scope on the Main dispatcher
                                        // and receives the profile, the fragment, the hobbies list
                                        // argument, the shared int and the widths.
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetUpHobbiesCardsCoroutine(profile, fragment, list, ref, widths, null));
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                    throw null;
                }
            }
            break;
            default: {
                // Reached for kind 8 and for any other kind without its own case.
                CameraPreview preview = (CameraPreview) this.target;
                PreviewRequest request = (PreviewRequest) this.argument;
                // A closed preview only logs; an open one queues a PreviewTask of kind 6 on the
                // preview's executor.
                if (!preview.opened) {
                    Log.d("d", "Camera is closed, not requesting preview");
                } else {
                    preview.executor.execute(new PreviewTask(6, preview, request));
                }
            }
        }
    }
}
