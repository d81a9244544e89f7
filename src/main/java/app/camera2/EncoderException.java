/*
 * Checked exception that keeps the given exception as its cause.
 */
package app.camera2;

public final class EncoderException extends Exception {
    public EncoderException(Exception exc) {
        super(exc);
    }
}
