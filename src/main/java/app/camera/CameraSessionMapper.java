/*
 * Wraps CaptureSession.openSession as an AsyncFunction so that opening a session can be chained
 * after another future. The owner, device and config are fixed at construction and used when apply
 * runs.
 */
package app.camera;

import androidx.camera.camera2.internal.CaptureSession;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraSessionMapper implements AsyncFunction {
    public final CaptureSession owner;
    public final CameraDevice cameraDevice;
    public final SessionConfig sessionConfig;

    public CameraSessionMapper(CaptureSession owner, CameraDevice cameraDevice, SessionConfig sessionConfig) {
        this.owner = owner;
        this.cameraDevice = cameraDevice;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List list = (List) obj;
        return CaptureSession.openSession(owner, cameraDevice, sessionConfig);
    }
}
