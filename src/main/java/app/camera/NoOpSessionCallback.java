/*
 * Capture session state callback that overrides all seven session events with empty bodies, so it
 * can be passed wherever a CameraCaptureSession.StateCallback is required. Each call it receives
 * returns at once without touching the session or surface.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class NoOpSessionCallback extends CameraCaptureSession.StateCallback {
    @Override
    public final void onActive(CameraCaptureSession session) {
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public final void onReady(CameraCaptureSession session) {
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
    }
}
