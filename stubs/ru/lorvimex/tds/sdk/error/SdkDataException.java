// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.error;

/** A message from the ACS that breaks the protocol: the code, and the element at fault. */
public class SdkDataException extends Exception {
    public final ErrorCode errorCode;
    public final String errorDetail;

    public SdkDataException(ErrorCode errorCode, String message, String errorDetail) {
        super(message);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
}
