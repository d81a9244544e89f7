/*
 * Delivers a capture error later. When run, it wraps the stored message and cause in a
 * CauseException and passes it to the error callback of the session's dispatcher. That dispatcher
 * must be an ErrorReporter, or the cast fails.
 */
package app.camera2;

import androidx.camera.core.ImageCapture;

public final class ErrorDispatchTask implements Runnable {

    public final ImageCapture.Session listener;
    public final String message;
    public final Throwable cause;

    public ErrorDispatchTask(
            ImageCapture.Session listener,
            int code,
            String message,
            Throwable cause
    ) {
        this.listener = listener;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        ImageCapture.Session inner = this.listener;
        String message = this.message;
        Throwable cause = this.cause;
        ImageCapture.Dispatcher dispatcher = inner.dispatcher;
        CauseException err = new CauseException(message, cause);
        ((ErrorReporter) dispatcher).callback.onError(err);
    }
}
