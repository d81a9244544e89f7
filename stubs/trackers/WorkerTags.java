package trackers;

import androidx.work.Logger;

/*
 * Stand-in for the log tag of WorkManager's ConstraintTrackingWorker, which is private in the real
 * class (work-runtime); a merged library case of app.camera.ExecutorTaskRunnable reads it.
 */
public final class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
