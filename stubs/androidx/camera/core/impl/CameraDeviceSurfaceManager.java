package androidx.camera.core.impl;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public interface CameraDeviceSurfaceManager {
}
