package ru.lorvimex.tds.sdk.transaction;

import ru.lorvimex.tds.sdk.spec.ChallengeParams;

/**
 * Implementation of ChallengeParameters interface.
 */
public final class ChallengeParameters implements ChallengeParams {

    /**
     * Plain holder: fields are public and unchecked, so any value, including null, is stored and
     * returned as given.
     */
    public String threeDSServerTransactionId;
    public String acsTransactionId;
    public String acsRefNumber;
    public String acsSignedContent;
    public String threeDSRequestorAppURL;

    /**
     * Gets 3ds server transaction id.
     *
     * @return the 3ds server transaction id
     */
    @Override
    public String get3DSServerTransactionID() {
        // Getter names follow ChallengeParams, for example get3DSServerTransactionID. The fields
        // use different spelling, so renaming a field does not change the interface.
        return threeDSServerTransactionId;
    }

    /**
     * Gets acs transaction id.
     *
     * @return the acs transaction id
     */
    @Override
    public String getAcsTransactionID() {
        return acsTransactionId;
    }

    /**
     * Gets acs ref number.
     *
     * @return the acs ref number
     */
    @Override
    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    /**
     * Gets acs signed content.
     *
     * @return the acs signed content
     */
    @Override
    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    /**
     * Gets three ds requestor app url.
     *
     * @return the three ds requestor app url
     */
    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }

    /**
     * Sets 3ds server transaction id.
     *
     * @param threeDSServerTransactionID the three ds server transaction id
     */
    public void set3DSServerTransactionID(final String threeDSServerTransactionID) {
        this.threeDSServerTransactionId = threeDSServerTransactionID;
    }

    /**
     * Sets acs transaction id.
     *
     * @param acsTransactionID the acs transaction id
     */
    public void setAcsTransactionID(final String acsTransactionID) {
        this.acsTransactionId = acsTransactionID;
    }

    /**
     * Sets acs ref number.
     *
     * @param acsRefNumber the acs ref number
     */
    public void setAcsRefNumber(final String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    /**
     * Sets acs signed content.
     *
     * @param content the content
     */
    public void setAcsSignedContent(final String content) {
        this.acsSignedContent = content;
    }

    /**
     * Sets three ds requestor app url.
     *
     * @param threeDSRequestorAppURL the three ds requestor app url
     */
    public void setThreeDSRequestorAppURL(final String threeDSRequestorAppURL) {
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

}
