package app.camera2;

/*
 * Stand-in for a CameraX image-capture internal (CameraX is not served; a camera is a device) that
 * only the merged library class app.camera.CameraDispatcher names: just the type.
 */
public final class ImageCapture {
    /** How a capture request is processed. */
    public static final class Processing {
        /** Hears about a capture request being processed; the merged class keeps no case of it. */
        public interface Listener {
        }
    }
}
