package app.error;

import core.ErrorBase;

/**
 * Error type for application failures; the message goes straight to ErrorBase.
 */
public final class AppError extends ErrorBase {
    public AppError(final String message) {
        super(message);
    }
}
