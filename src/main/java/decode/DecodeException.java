/*
 * MalformedInputException with an input length of 0, whose getMessage returns the text given to
 * the constructor.
 */
package decode;

import java.nio.charset.MalformedInputException;

public final class DecodeException extends MalformedInputException {
    public final String message;

    public DecodeException(String messageStr) {
        super(0);
        this.message = messageStr;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
