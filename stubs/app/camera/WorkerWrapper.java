package app.camera;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stand-in for WorkManager's worker runner, whose worker and result future are package-private
 * there; only a merged library case of DispatchRunnable3 reaches it: just those members.
 */
public final class WorkerWrapper {
    public final ListenableWorker mWorker;
    public final SettableFuture<ListenableWorker.Result> mWorkerResultFuture = SettableFuture.create();

    public WorkerWrapper(ListenableWorker worker) {
        mWorker = worker;
    }
}
