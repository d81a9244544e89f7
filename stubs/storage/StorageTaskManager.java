package storage;

import upload.StorageUploadTask;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the storage client's registry of running tasks (package-private there); only a
 * merged library case of app.camera.CallbackAdapter2 reaches it: just the running tasks.
 */
public final class StorageTaskManager {
    public static final StorageTaskManager instance = new StorageTaskManager();

    private final List<StorageUploadTask> inProgress = new ArrayList<>();

    public synchronized void register(StorageUploadTask task) {
        inProgress.add(task);
    }

    public synchronized void unregister(StorageUploadTask task) {
        inProgress.remove(task);
    }
}
