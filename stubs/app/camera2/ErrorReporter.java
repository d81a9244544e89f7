package app.camera2;

import androidx.camera.core.ImageCapture;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only the library copy app.camera2.ErrorDispatchTask reaches: the dispatcher of a capture request
 * that hands a failure to the request's callback.
 */
public final class ErrorReporter implements ImageCapture.Dispatcher {
    public final Callback callback;

    public ErrorReporter(Callback callback) {
        this.callback = callback;
    }

    /** Hears a failed capture request. */
    public interface Callback {
        void onError(CauseException error);
    }
}
