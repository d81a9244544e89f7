// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

/** Card details of a payment. */
public final class PaymentDetails {
    public final String cardId;
    public final String pan;
    public final String expDate;

    public PaymentDetails(String cardId, String pan, String expDate) {
        this.cardId = cardId;
        this.pan = pan;
        this.expDate = expDate;
    }
}
