// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.error;

/** An error as the app hears of it: the ACS transaction, the code, a description and the detail. */
public final class ErrorDetails {
    public final String transactionID;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetails;

    public ErrorDetails(String transactionID, String errorCode, String errorDescription, String errorDetails) {
        this.transactionID = transactionID;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }
}
