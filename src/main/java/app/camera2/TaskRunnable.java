/*
 * Runnable that dispatches on taskId to one of six actions on target. The target must be of the
 * type that case casts to, or a ClassCastException is thrown. The actions close a
 * YuvToJpegProcessor, release a ProcessingSurface, unregister a Room invalidation observer, cancel
 * a worker's job, clear two pending flags on a fragment, or run a fragment animation.
 */
package app.camera2;


import androidx.camera.core.Logger;
import androidx.camera.core.ProcessingSurface;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;

import java.util.concurrent.CancellationException;

import app.avatar.InfoSexFragment;
import app.ui2.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Ids 0 to 4 select specific cases, and any other value treats target as an InfoSexFragment.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object obj) {
        this.taskId = taskId;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                YuvToJpegProcessor processor = (YuvToJpegProcessor) this.target;
                // Under the processor's lock, mClosed is set only once, so a second run does
                // nothing.
                synchronized (processor.mLock) {
                    if (!processor.mClosed) {
                        processor.mClosed = true;
                        // While images are still being processed, or when no writer exists, only
                        // the flag and a log line change here, and the writer is not closed.
                        if (processor.mProcessingImages != 0 || processor.mImageWriter == null) {
                            Logger.d("YuvToJpegProcessor", "close() called while processing. Will close after completion.", (Throwable) null);
                        } else {
                            Logger.d("YuvToJpegProcessor", "No processing in progress. Closing immediately.", (Throwable) null);
                            processor.mImageWriter.close();
                        }
                    }
                }
                return;
            case 1:
                ProcessingSurface surface = (ProcessingSurface) this.target;
                synchronized (surface.mLock) {
                    // mReleased makes the release happen once. The reader, then the input surface,
                    // then the output surface are closed before the flag is set.
                    if (!surface.mReleased) {
                        surface.mInputImageReader.close();
                        surface.mInputSurface.release();
                        surface.mOutputDeferrableSurface.close();
                        surface.mReleased = true;
                    }
                }
                return;
            case 2:
                MultiInstanceInvalidationClient holder = (MultiInstanceInvalidationClient) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Removes the client's observer from the tracker that the client returns.
                InvalidationTracker registry = holder.getInvalidationTracker();
                InvalidationTracker.Observer observer = holder.observer;
                // A missing observer is passed to Intrinsics.throwUninitializedPropertyAccessException instead of being registered.
                if (observer != null) {
                    registry.removeObserver(observer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
            case 3:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // The job is cancelled only when the future was cancelled.
                if (coroutineWorker.future.isCancelled()) {
                    coroutineWorker.job.cancel((CancellationException) null);
                    return;
                }
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                // Both flags are cleared together, so the fragment has no pending apply or pending
                // change afterwards.
                changePasswordFragment.pendingApply = false;
                changePasswordFragment.hasPendingChange = false;
                return;
            default:
                InfoSexFragment infoSexFragment = (InfoSexFragment) this.target;
                // The animation runs only while the fragment is not paused.
                if (!infoSexFragment.paused) {
                    infoSexFragment.runAnimation();
                    return;
                }
                return;
        }
    }
}
