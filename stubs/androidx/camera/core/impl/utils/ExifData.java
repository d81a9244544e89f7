package androidx.camera.core.impl.utils;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class ExifData {
    private final int orientationDegrees;

    private ExifData(int orientationDegrees) {
        this.orientationDegrees = orientationDegrees;
    }

    public int getOrientationDegrees() {
        return orientationDegrees;
    }

    public static final class Builder {
        private int orientationDegrees;

        public Builder setOrientationDegrees(int orientationDegrees) {
            this.orientationDegrees = orientationDegrees;
            return this;
        }

        public ExifData build() {
            return new ExifData(orientationDegrees);
        }
    }
}
