package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class Camera2CameraControlImpl {
    public final FocusMeteringControl mFocusMeteringControl = new FocusMeteringControl(this);
    /** Capture requests sent to the camera; with no device none is carried out. */
    public final List<CaptureConfig> submittedRequests = new ArrayList<>();
    private boolean active;

    public void submitCaptureRequestsInternal(List<CaptureConfig> captureConfigs) {
        submittedRequests.addAll(captureConfigs);
    }

    public void setActive(boolean active) {
        this.active = active;
        mFocusMeteringControl.mIsActive = active;
    }

    public void clearZslConfig() {
    }
}
