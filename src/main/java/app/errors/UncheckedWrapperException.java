/*
 * Unchecked exception that wraps a checked one, reusing its message and keeping it as the cause.
 */
package app.errors;

public final class UncheckedWrapperException extends RuntimeException {
    public UncheckedWrapperException(Exception exc) {
        super(exc.getMessage(), exc);
    }
}
