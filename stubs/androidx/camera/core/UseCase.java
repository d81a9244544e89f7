package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public abstract class UseCase {
    Camera camera;
    private SessionConfig sessionConfig = SessionConfig.defaultEmptySessionConfig();

    /** The name the use case is attached under (with its hash code). */
    public String getName() {
        return getClass().getSimpleName();
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** Tells the camera that the use case needs its session set up again. */
    public void notifyReset() {
    }

    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }

    public void unbindFromCamera(Camera camera) {
        this.camera = null;
    }
}
