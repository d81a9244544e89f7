// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.error;

/** A run-time failure of the SDK: its code and message. */
public final class ProtocolErrorEvent {
    public final ErrorCode errorCode;
    public final String errorMessage;

    public ProtocolErrorEvent(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
