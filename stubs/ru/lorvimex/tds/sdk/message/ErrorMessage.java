// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonInclude;

/** The error message (Erro) that the SDK sends to the ACS. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ErrorMessage {
    public String messageType = "Erro";
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    public String errorCode;
    /** "C": the error was found by the 3DS SDK. */
    public String errorComponent = "C";
    public String errorDescription;
    public String errorDetail;
    public String errorMessageType;
}
