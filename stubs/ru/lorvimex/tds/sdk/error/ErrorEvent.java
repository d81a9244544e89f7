// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.error;

/** A protocol error of a transaction. */
public final class ErrorEvent {
    public final String sdkTransactionID;
    public final ErrorDetails errorMessage;

    public ErrorEvent(String sdkTransactionID, ErrorDetails errorMessage) {
        this.sdkTransactionID = sdkTransactionID;
        this.errorMessage = errorMessage;
    }
}
