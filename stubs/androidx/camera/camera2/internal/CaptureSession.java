package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CaptureSession {
    public Runnable pending;
    public final Object mSessionLock = new Object();
    public CallbackToFutureAdapter.Completer<Object> mReleaseCompleter;
    /** Completes when the session's surfaces have closed. */
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;

    /** Runs the pending step once. */
    public static void runPending(CaptureSession session) {
        Runnable pending = session.pending;
        session.pending = null;
        if (pending != null) {
            pending.run();
        }
    }

    /** Opening a session fails: there is no camera device. */
    public static ListenableFuture<Void> openSession(CaptureSession session, CameraDevice cameraDevice, SessionConfig sessionConfig) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.setException(new IllegalStateException("No camera device")));
    }

    /** Starting the session's surfaces fails: there is no camera device. */
    public static ListenableFuture<List<Object>> startWithTimeout(CaptureSession session, List<Object> surfaces, long timeoutMs) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.setException(new IllegalStateException("No camera device")));
    }
}
