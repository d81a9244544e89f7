package upload;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the storage client's upload task internals (private there); only merged library
 * cases of app.actionbar.DispatchRunnable and app.camera.CallbackAdapter2 reach them: just those
 * members.
 */
public final class StorageUploadTask {
    /** The state of an upload as its listeners are told it. */
    public static final class Snapshot {
        public final boolean uploading;

        public Snapshot(boolean uploading) {
            this.uploading = uploading;
        }
    }

    public static final HashMap<Integer, HashSet<Integer>> stateTransitions = new HashMap<>();

    public boolean uploading;

    public void performUpload() {
        uploading = true;
    }

    public void finishUpload() {
        uploading = false;
    }
}
