/*
 * Checked exception that requires a non-null message. It is built either around a JSON parse
 * failure or holding the AcquiringResponse that led to it.
 */
package app.errors;

import com.google.gson.JsonParseException;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse;

public final class ResponseException extends Exception {
    /**
     * Set only by the response constructor and null after a parse failure; it is public and can be
     * reassigned.
     */
    public AcquiringResponse response;

    public ResponseException(String str, JsonParseException cause) {
        super(checkMessage(str), cause);
    }

    public ResponseException(AcquiringResponse response, String str) {
        super(checkMessage(str));
        this.response = response;
    }

    private static String checkMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
