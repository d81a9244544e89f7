// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.transaction2;

import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ErrorMessage;

/** Builds the messages of one transaction with its ids and message version filled in. */
public final class ErrorMessageFactory {
    public final String threeDsServerTransId;
    public final String acsTransId;
    public final String sdkTransId;
    public final String messageVersion;

    public ErrorMessageFactory(String threeDsServerTransId, String acsTransId, String sdkTransId, String messageVersion) {
        this.threeDsServerTransId = threeDsServerTransId;
        this.acsTransId = acsTransId;
        this.sdkTransId = sdkTransId;
        this.messageVersion = messageVersion;
    }

    public ChallengeRequest createChallengeRequest() {
        ChallengeRequest creq = new ChallengeRequest();
        creq.messageVersion = messageVersion;
        creq.threeDSServerTransID = threeDsServerTransId;
        creq.acsTransID = acsTransId;
        creq.sdkTransID = sdkTransId;
        return creq;
    }

    /** An error about a CRes the SDK could not accept. */
    public ErrorMessage createErrorMessage(ErrorCode errorCode, String description, String detail) {
        ErrorMessage message = new ErrorMessage();
        message.messageVersion = messageVersion;
        message.threeDSServerTransID = threeDsServerTransId;
        message.acsTransID = acsTransId;
        message.sdkTransID = sdkTransId;
        message.errorCode = errorCode.code;
        message.errorDescription = description;
        message.errorDetail = detail;
        message.errorMessageType = "CRes";
        return message;
    }
}
