package storage;

import upload.StorageUploadTask;

/*
 * Stand-in for the storage client's listener bookkeeping (package-private there); only a merged
 * library case of app.camera.CallbackAdapter2 reaches it: just the call that tells one listener.
 */
public final class TaskListeners {
    private TaskListeners() {
    }

    /** Tells one listener of a task about a snapshot. */
    public interface OnRaise {
        void raise(Object listener, StorageUploadTask.Snapshot snapshot);
    }
}
