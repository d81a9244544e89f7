package app.camera2;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class ImageCaptureTask implements Runnable {
    private final ImageProxy image;
    private final ImageCapture.OnImageSavedCallback callback;

    public ImageCaptureTask(ImageProxy image, ImageCapture.OutputFileOptions options, int rotationDegrees,
                            ImageCapture.OnImageSavedCallback callback, Object callbacks, long timeout) {
        this.image = image;
        this.callback = callback;
    }

    /** There is no camera image data to save, so the image is closed and the save fails. */
    @Override
    public void run() {
        image.close();
        callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "No camera image to save", null));
    }
}
