/*
 * Immutable holder for the values an authentication request carries, returned through the
 * AuthenticationRequestParameters getters. The public final fields expose the same values
 * directly.
 */
package ru.lorvimex.tds.sdk.transaction2;

import ru.lorvimex.tds.sdk.spec.AuthenticationRequestParameters;

public final class AuthRequestParameters implements AuthenticationRequestParameters {

    public final String deviceData;
    public final String messageVersion;
    public final String sdkAppId;
    public final String sdkEphemeralPublicKey;
    public final String sdkReferenceNumber;
    public final String sdkTransactionId;

    /**
     * The parameter order differs from the field order: the transaction ID comes first and the
     * message version last. All six are Strings, so a swapped call still compiles. No argument is
     * checked, so any of them may be null.
     */
    public AuthRequestParameters(final String sdkTransactionId,
                                 final String deviceData,
                                 final String sdkEphemeralPublicKey,
                                 final String sdkAppId,
                                 final String sdkReferenceNumber,
                                 final String messageVersion) {
        this.deviceData = deviceData;
        this.sdkTransactionId = sdkTransactionId;
        this.sdkAppId = sdkAppId;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.messageVersion = messageVersion;
    }


    public String getDeviceData() {
        return this.deviceData;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getSDKAppID() {
        return sdkAppId;
    }

    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

}
