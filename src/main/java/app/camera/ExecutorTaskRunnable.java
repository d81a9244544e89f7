/*
 * Defers one of seven actions chosen by an integer selector, each casting the two stored objects
 * to the types that branch expects. The actions deliver a capture outcome, notify a state
 * listener, shut down a camera runtime's executor and handler thread, prepare a surface for a new
 * SurfaceRequest, run a queued command and then advance a serial executor, settle a
 * constraint-tracking worker's future, and reset a gRPC channel once a connectivity timer elapses.
 * Mismatched types fail with ClassCastException inside run().
 */
package app.camera;

import android.util.Size;

import trackers.ConstraintTrackingWorker;

import java.util.concurrent.Executor;

import androidx.camera.core.Logger;
import app.camera2.CameraRuntime;
import app.camera2.CameraThreadExecutor;
import app.camera2.StateSnapshot;
import androidx.camera.core.SurfaceRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorTaskRunnable implements Runnable {
    /**
     * 0 through 5 have their own cases, and every other value reaches the default gRPC reset
     * branch.
     */
    public final int actionId;
    /**
     * Receiver of the chosen action, for example the CameraRuntime for 2 or the GrpcCallProvider
     * for the default.
     */
    public final Object actionTarget;
    /**
     * Second value for the action, for example the Completer for 2 or the channel to reset for the
     * default.
     */
    public final Object actionParameter;

    public ExecutorTaskRunnable(int actionIndex, Object context, Object param) {
        actionId = actionIndex;
        actionTarget = context;
        actionParameter = param;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                ((cameraimpl.CaptureEventCallback) actionTarget).onCompleted((cameraimpl.CaptureOutcome) actionParameter);
                return;
            case 1: {
                StateSnapshot snapshot = (StateSnapshot) actionTarget;
                cameraimpl.StateHolder.Listener listener = (cameraimpl.StateHolder.Listener) actionParameter;
                // Fails with NullPointerException on a null snapshot before the listener is
                // called.
                snapshot.getClass();
                listener.onUpdate(snapshot);
                return;
            }
            case 2: {
                CameraRuntime core = (CameraRuntime) actionTarget;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) actionParameter;
                // With no handler thread there is nothing to shut down, but the completer is still
                // set by this runnable.
                if (core.handlerThread != null) {
                    Executor executor = core.executor;
                    // Only a CameraThreadExecutor's delegate is shut down; an executor of any
                    // other type is left as it is.
                    if (executor instanceof CameraThreadExecutor) {
                        CameraThreadExecutor threadExecutor = (CameraThreadExecutor) executor;
                        Object lock;
                        lock = threadExecutor.lock;
                        // The isShutdown check and the shutdown run together while holding the
                        // executor's own lock.
                        synchronized (lock) {
                            if (!threadExecutor.delegate.isShutdown()) {
                                threadExecutor.delegate.shutdown();
                            }
                        }
                    }
                    // The handler thread is quit only after the executor shutdown has been
                    // requested.
                    core.handlerThread.quit();
                }
                // Runs on both paths, so a caller waiting on the completer's future is released
                // even when there was no handler thread.
                completer.set(null);
                return;
            }
            case 3: {
                androidx.camera.view.o_2 surfaceView = (androidx.camera.view.o_2) actionTarget;
                SurfaceRequest request = (SurfaceRequest) actionParameter;
                androidx.camera.view.o_2.a_2 e = surfaceView.e;
                e.a();
                // Order matters: e.a() runs first, then the new request and its resolution are
                // stored and e.d is reset to false.
                e.b = request;
                Size resolution = request.resolution;
                e.a = resolution;
                e.d = false;
                // When e.b() returns false, the holder is given the request's resolution as a
                // fixed size, for example 1920x1080, and the code logs that it waits for a new
                // Surface.
                if (!e.b()) {
                    Logger.d("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    e.this$0.d.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                return;
            }
            case 4: {
                Runnable command = (Runnable) actionTarget;
                androidx.room.TransactionExecutor executor = (androidx.room.TransactionExecutor) actionParameter;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // scheduleNext sits in finally, so the next queued task is still scheduled when
                // command throws.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 5: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) actionTarget;
                com.google.common.util.concurrent.ListenableFuture innerFuture = (com.google.common.util.concurrent.ListenableFuture) actionParameter;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Under worker.f: when worker.g is true, worker.h completes with Result.retry();
                // otherwise worker.h takes the outcome of innerFuture through setFuture.
                synchronized (worker.f) {
                    if (worker.g) {
                        androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result> future = worker.h;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = trackers.WorkerTags.TAG;
                        future.set(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        worker.h.setFuture(innerFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            default: {
                app.remote.GrpcCallProvider provider = (app.remote.GrpcCallProvider) actionTarget;
                app.remote.GrpcCallProvider.ManagedChannel connection = (app.remote.GrpcCallProvider.ManagedChannel) this.actionParameter;
                provider.getClass();
                app.remote.Logger.debug("GrpcCallProvider",
                        "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The timer is cancelled and cleared only if one is set, so a second run of this
                // branch skips this step.
                if (provider.connectivityTimer != null) {
                    app.remote.Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    provider.connectivityTimer.cancel();
                    provider.connectivityTimer = null;
                }
                // The channel reset is queued on workerQueue rather than run on the current
                // thread.
                provider.workerQueue.enqueue(() -> provider.resetChannel(connection));
                return;
            }
        }
    }
}
