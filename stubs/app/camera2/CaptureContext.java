package app.camera2;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class CaptureContext {
    public final Owner owner;
    public final ImageCapture.OutputFileOptions options;
    public final ImageCapture.OnImageSavedCallback callback;
    public final long timeout;

    public CaptureContext(Owner owner, ImageCapture.OutputFileOptions options, ImageCapture.OnImageSavedCallback callback, long timeout) {
        this.owner = owner;
        this.options = options;
        this.callback = callback;
        this.timeout = timeout;
    }

    /** The image capture's executor and saved-image callbacks. */
    public static final class Owner {
        public final Executor executor;
        public final Object callbacks;

        public Owner(Executor executor, Object callbacks) {
            this.executor = executor;
            this.callbacks = callbacks;
        }
    }

    /** Holds the capture request an image arrives for. */
    public static final class ResultHolder {
        public final Object owner;

        public ResultHolder(Object owner) {
            this.owner = owner;
        }
    }
}
