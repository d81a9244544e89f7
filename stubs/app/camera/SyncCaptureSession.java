package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the camera device library's synchronized capture session (absent from the first
 * commit), whose open step a merged library case of CaptureCompleter runs: just those members.
 */
public final class SyncCaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Object> openCaptureSessionCompleter;
}
