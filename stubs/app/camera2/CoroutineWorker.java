package app.camera2;

import androidx.work.impl.utils.futures.SettableFuture;

import kotlinx.coroutines.Job;

/**
 * Stand-in for the coroutine worker's job and result future, which WorkManager keeps internal
 * (and whose artifact is not a dependency); only a merged library case of TaskRunnable reaches
 * them: just those members.
 */
public final class CoroutineWorker {
    public final Job job;
    public final SettableFuture<Object> future = SettableFuture.create();

    public CoroutineWorker(Job job) {
        this.job = job;
    }
}
