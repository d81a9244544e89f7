// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;

/** The challenge request (CReq) that the SDK sends to the ACS. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChallengeRequest {
    public String messageType = "CReq";
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    public String sdkCounterStoA;
    public ChallengeCancelReason challengeCancel;
    public String challengeDataEntry;
    public String challengeHTMLDataEntry;
    public String challengeNoEntry;
    public Boolean oobContinue;
    @JsonIgnore
    public ChallengeSubmitType resendChallenge;

    /** "Y" when the cardholder asks for the information again. */
    @JsonProperty("resendChallenge")
    public String resendChallengeValue() {
        return resendChallenge == null ? null : (resendChallenge == ChallengeSubmitType.YES ? "Y" : "N");
    }
}
