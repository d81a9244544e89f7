/*
 * Runs one of several unrelated jobs, chosen by kind, with target and argument cast to that job's
 * types. Jobs include marking a camera use case active, reporting a surface result, starting a
 * worker, running a callable into a completer, and snapping filter cards to a stored position. Any
 * kind not matched by the switch falls through to launching the payment image animation.
 */
package app.camera;

import android.view.Surface;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Paper;

import java.util.concurrent.Callable;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.UseCaseAttachState;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.core.util.Consumer;
import androidx.work.impl.utils.futures.SettableFuture;

import unnamed.DelegatingScheduledFuture;

import app.ui.handlers.FilterAdapter;

import app.ui2.PaymentAnimationCoroutine;

import app.viewholder.FilterCategoryViewHolder;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DispatchRunnable3 implements Runnable {

    public final int kind;
    public final Object target, argument;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Camera2CameraImpl this$0 = (Camera2CameraImpl) target;
                UseCase useCase = (UseCase) argument;
                this$0.getClass();
                this$0.debugLog("Use case " + useCase + " ACTIVE", null);
                try {
                    UseCaseAttachState attachState = this$0.mUseCaseAttachState;
                    // The key joins the use case name and its hash code, so "Preview" with hash
                    // 12345 gives "Preview12345". The same key is rebuilt for updateUseCase so
                    // both steps touch one entry.
                    String key = useCase.getName() + useCase.hashCode();
                    SessionConfig sessionSetup = useCase.getSessionConfig();
                    UseCaseAttachState.UseCaseAttachInfo entry = (UseCaseAttachState.UseCaseAttachInfo) attachState.mAttachedUseCasesToInfoMap.get(key);
                    // If no entry exists yet, one is made from the current session config. The
                    // flag is then set and the config refreshed before the capture session is
                    // rebuilt.
                    if (entry == null) {
                        entry = new UseCaseAttachState.UseCaseAttachInfo(sessionSetup);
                        attachState.mAttachedUseCasesToInfoMap.put(key, entry);
                    }
                    entry.mActive = true;
                    this$0.mUseCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.getSessionConfig());
                    this$0.updateCaptureSessionConfig();
                } catch (NullPointerException e) {
                    this$0.debugLog("Failed to set already detached use case active", null);
                }
                return;
            }
            case 1: {
                Consumer callback = (Consumer) target;
                Surface mSessionSurface = (Surface) argument;
                // The surface is reported back through the callback with result code 4.
                callback.accept(SurfaceRequest.Result.of(4, mSessionSurface));
                return;
            }
            case 2:{
                WorkerWrapper this$02 = (WorkerWrapper) target;
                SettableFuture settable = (SettableFuture) argument;
                boolean cancelled = false;
                // If the worker's result future was cancelled, the settable future is cancelled
                // with interruption and startWork is never called. Otherwise the settable follows
                // the future returned by startWork.
                if (this$02.mWorkerResultFuture.isCancelled()) {
                    cancelled = true;
                }
                if (!cancelled) {
                    settable.setFuture(this$02.mWorker.startWork());
                } else {
                    settable.cancel(true);
                }
                return;
            }
            case 3: {
                Callable<Object> callable = (Callable) target;
                DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) argument;
                // Only Exception is caught, so the completer gets either the callable's value or
                // its exception. An Error thrown by the callable propagates out of run.
                try {
                    Object result = callable.call();
                    DelegatingScheduledFuture.Completer callback = completer;
                    callback.set(result);
                    return;
                } catch (Exception e) {
                    DelegatingScheduledFuture.Completer failedCallback = completer;
                    failedCallback.setException(e);
                    return;
                }
            }
            case 4: {
                FilterAdapter this$03 = (FilterAdapter) target;
                FilterCategoryViewHolder holder = (FilterCategoryViewHolder) argument;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // checkNotNull throws if there is no signed-in user, before the Paper book keyed
                // by that user id is read.
                String userId = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(userId);
                Integer eventVisibility = Paper.book(userId).read("event_visibility_tag");

                // With no stored value, the holder snaps to the centre (0). Values 1 to 4 map to
                // left, right, bottom and top. Any other value matches no case, and nothing is
                // animated.
                if (eventVisibility == null) {
                    eventVisibility = 0;
                }

                switch (eventVisibility) {
                    case 1: {
                        FilterAdapter.animateEventsToLeft(0L, holder);
                        break;
                    }
                    case 2: {
                        FilterAdapter.animateEventsToRight(0L, holder);
                        break;
                    }
                    case 3: {
                        FilterAdapter.animateEventsToBottom(0L, holder);
                        break;
                    }
                    case 4: {
                        FilterAdapter.animateEventsToTop(0L, holder);
                        break;
                    }
                    case 0: {
                        FilterAdapter.animateEventsToCenter(0L, holder);
                        break;
                    }
                }
                return;
            }
            case 9: {
                // The user card's counterpart: its trigger starts at the stored user visibility (0 to 3).
                app.viewholder.FilterUserViewHolder userHolder = (app.viewholder.FilterUserViewHolder) argument;
                Integer userVisibility = Paper.book(FirebaseAuth.getInstance().getUid()).read("user_visibility_tag", 0);
                // Any value not 1, 2 or 3 (including 0) falls to the top position. All moves use a
                // zero delay.
                if (userVisibility == 1) FilterAdapter.animateUsersToCenter(0L, userHolder);
                else if (userVisibility == 2) FilterAdapter.animateUsersToSlot(0L, userHolder);
                else if (userVisibility == 3) FilterAdapter.animateUsersToBottom(0L, userHolder);
                else FilterAdapter.animateUsersToTop(0L, userHolder);
                return;
            }
        }
        // Any other kind treats `target` as the payment fragment. It launches the image
        // animation coroutine on the background dispatcher.
        PaymentScreenFragment this$04 = (PaymentScreenFragment) target;
        ImageView imageView = (ImageView) argument;
        int i = PaymentScreenFragment.defaultSelection;
        // A new scope is created on each run, and the Job returned by launch is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentAnimationCoroutine(imageView, this$04, null));
    }
}
