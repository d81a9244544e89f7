package androidx.camera.core.impl;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public interface CaptureStage {
    int getId();

    CaptureConfig getCaptureConfig();

    /** A stage with the default capture configuration. */
    final class DefaultCaptureStage implements CaptureStage {
        private final CaptureConfig captureConfig = new CaptureConfig.Builder().build();

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public CaptureConfig getCaptureConfig() {
            return captureConfig;
        }
    }
}
