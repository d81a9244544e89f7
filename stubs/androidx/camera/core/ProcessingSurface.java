package androidx.camera.core;

import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class ProcessingSurface extends DeferrableSurface {
    public final Object mLock = new Object();
    public boolean mReleased;
    public ImageReader mInputImageReader;
    public Surface mInputSurface;
    public DeferrableSurface mOutputDeferrableSurface;
}
