package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.TagBundle;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class Camera2CameraCaptureResult implements CameraCaptureResult {
    private final TagBundle tagBundle;
    private final CaptureResult captureResult;

    public Camera2CameraCaptureResult(TagBundle tagBundle, CaptureResult captureResult) {
        this.tagBundle = tagBundle;
        this.captureResult = captureResult;
    }

    public TagBundle getTagBundle() {
        return tagBundle;
    }

    public CaptureResult getCaptureResult() {
        return captureResult;
    }
}
