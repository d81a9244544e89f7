package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CameraRepository {
    public final Object mCamerasLock = new Object();
    public final java.util.Map<String, CameraInternal> mCameras = new java.util.LinkedHashMap<>();
    public final Set<CameraInternal> mReleasingCameras = new LinkedHashSet<>();
    public ListenableFuture<Void> mDeinitFuture;
    public CallbackToFutureAdapter.Completer<Void> mDeinitCompleter;
}
