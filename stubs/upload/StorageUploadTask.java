package upload;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the storage client's upload task internals (private there); only a merged library
 * case of app.actionbar.DispatchRunnable reaches them: just those members.
 */
public final class StorageUploadTask {
    public static final HashMap<Integer, HashSet<Integer>> stateTransitions = new HashMap<>();

    public boolean uploading;

    public void performUpload() {
        uploading = true;
    }

    public void finishUpload() {
        uploading = false;
    }
}
