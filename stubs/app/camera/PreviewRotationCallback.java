package app.camera;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Stand-in for the barcode scanner preview's rotation callback, whose handler the scanner library
 * keeps private; only a merged library case of TaskRunnable2 reaches it. A rotation restarts the
 * preview through its public pause and resume.
 */
public final class PreviewRotationCallback {
    public final CameraPreview this$0;

    public PreviewRotationCallback(CameraPreview preview) {
        this$0 = preview;
    }

    public static void rotationChanged(CameraPreview preview) {
        preview.pause();
        preview.resume();
    }
}
