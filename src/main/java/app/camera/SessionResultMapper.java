/*
 * Async step that, given the previous stage's result, starts the stored entries on the owning
 * capture session through CaptureSession.startWithTimeout and returns that future. The constructor
 * fixes the timeout at 5000 ms, so every mapper uses the same five seconds.
 */
package app.camera;

import androidx.camera.camera2.internal.CaptureSession;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class SessionResultMapper implements AsyncFunction {
    public final CaptureSession owner;
    public final List entries;
    public final long timeoutMs;

    public SessionResultMapper(CaptureSession cameraSessionState, ArrayList arrayList) {
        this.owner = cameraSessionState;
        this.entries = arrayList;
        this.timeoutMs = 5000L;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureSession cameraSessionState = this.owner;
        List entries = this.entries;
        long j = this.timeoutMs;
        List list = (List) obj;
        return CaptureSession.startWithTimeout(cameraSessionState, entries, j);
    }
}
