// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.error;

/** The EMVCo error codes that the SDK reports to the ACS and to the app. */
public enum ErrorCode {
    RECEIVED_MESSAGE_INVALID("101"),
    MESSAGE_VERSION_NOT_SUPPORTED("102"),
    REQUIRED_DATA_MISSING("201"),
    CRITICAL_EXTENSION_NOT_RECOGNIZED("202"),
    DATA_FORMAT_INVALID("203"),
    TRANSACTION_ID_NOT_RECOGNIZED("301"),
    DATA_DECRYPTION_FAILURE("302"),
    TRANSACTION_TIMED_OUT("402"),
    TRANSIENT_SYSTEM_FAILURE("403"),
    PERMANENT_SYSTEM_FAILURE("404"),
    SYSTEM_CONNECTION_FAILURE("405");

    public final String code;

    ErrorCode(String code) {
        this.code = code;
    }
}
