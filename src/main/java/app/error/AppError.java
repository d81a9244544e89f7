package app.error;

/**
 * Error type for application failures; the message goes straight to Exception.
 */
public final class AppError extends Exception {
    public AppError(final String message) {
        super(message);
    }
}
