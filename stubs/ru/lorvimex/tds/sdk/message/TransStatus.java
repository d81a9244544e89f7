// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/** The outcome of the authentication (transStatus of the final CRes). */
public enum TransStatus {
    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N"),
    UNABLE_TO_AUTHENTICATE("U"),
    ATTEMPTED("A"),
    CHALLENGE_REQUIRED("C"),
    REJECTED("R");

    /** The value as the messages carry it. */
    @JsonValue
    public final String jsonValue;

    TransStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
