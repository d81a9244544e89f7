package app.camera;

/*
 * Stand-in for a camera device library internal (CameraX's camcorder profile helper; CameraX is not
 * served, a camera is a device) that only the library copy app.camera.StreamRegistry reaches: one
 * helper that every camera's SurfaceCombination shares.
 */
public final class CameraHelper {
}
