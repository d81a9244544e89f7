package app.errors;

import xh.Intrinsics;

import zc.FailureException;

public final class ResponseException extends Exception {
    /**
     * Set only by the response constructor; null for the other one.
     */
    public xl.Response response;

    public ResponseException(String str, FailureException cause) {
        super(checkMessage(str), cause);
    }

    public ResponseException(xl.Response response, String str) {
        super(checkMessage(str));
        this.response = response;
    }

    /**
     * Rejects a null message before it reaches Exception.
     */
    private static String checkMessage(String str) {
        Intrinsics.f(str, "message");
        return str;
    }
}
