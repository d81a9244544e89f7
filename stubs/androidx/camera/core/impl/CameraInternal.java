package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public interface CameraInternal {
    /** Releases the camera; the future completes once it is released. */
    ListenableFuture<Void> release();
}
