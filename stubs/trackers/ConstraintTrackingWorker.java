package trackers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/*
 * Stand-in for the state of WorkManager's ConstraintTrackingWorker that a merged library case of
 * app.camera.ExecutorTaskRunnable reads: in the real class (work-runtime) these members are private.
 */
public final class ConstraintTrackingWorker {
    /** Guards the unmet flag and the result future. */
    public final Object f = new Object();
    /** Whether the work's constraints turned out unmet. */
    public volatile boolean g;
    /** The worker's result. */
    public final SettableFuture<ListenableWorker.Result> h = SettableFuture.create();
}
