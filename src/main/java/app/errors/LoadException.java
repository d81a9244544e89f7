/*
 * Checked exception that requires a non-null message, with an optional IOException as its cause.
 * checkMessage runs inside the super call, because nothing can run before super; a null message
 * therefore throws before the exception is built.
 */
package app.errors;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class LoadException extends Exception {
    public LoadException(String str) {
        super(checkMessage(str));
    }

    public LoadException(String str, IOException iOException) {
        super(checkMessage(str), iOException);
    }

    private static String checkMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
