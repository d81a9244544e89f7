/*
 * A checked exception carrying a message and an underlying cause.
 */
package app.camera2;

public final class CauseException extends java.lang.Exception {
    public CauseException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
