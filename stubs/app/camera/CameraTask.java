package app.camera;

/**
 * Stand-in for the camera device library's camera control step that a merged library case runs on
 * the control's executor (CameraX is not served; a camera is a device).
 */
public interface CameraTask {
    void perform();
}
