package androidx.camera.core.internal;

import android.media.ImageWriter;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class YuvToJpegProcessor {
    public final Object mLock = new Object();
    public boolean mClosed;
    public int mProcessingImages;
    public ImageWriter mImageWriter;
}
