package androidx.camera.core;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class Preview extends UseCase {
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /** Frames go to the provider's surface; with no camera device none is requested. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    /** The default configuration of previews. */
    public static final class Defaults {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
