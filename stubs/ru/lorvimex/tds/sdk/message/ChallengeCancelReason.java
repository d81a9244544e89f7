// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/** Why a challenge was cancelled (challengeCancel of the CReq). */
public enum ChallengeCancelReason {
    BY_CARDHOLDER("01");

    /** The value as the messages carry it. */
    @JsonValue
    public final String jsonValue;

    ChallengeCancelReason(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
