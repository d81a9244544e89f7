// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/** Sent when the cardholder submitted no data (challengeNoEntry of the CReq). */
public enum ChallengeNoEntryFlag {
    YES("Y");

    /** The value as the messages carry it. */
    @JsonValue
    public final String jsonValue;

    ChallengeNoEntryFlag(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
