package app.camera;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only the library copy app.camera.FlagHolder names: the owner type its constructor takes (unused).
 */
public interface SessionOwner {
}
