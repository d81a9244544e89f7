// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models.paysources;

/** A card saved for the customer, by its id and the CVC typed for it, or by a rebill id. */
public final class AttachedCard implements PaymentSource {
    private String cardId;
    private String cvc;
    private String rebillId;

    public AttachedCard(String cardId, String cvc) {
        this.cardId = cardId;
        this.cvc = cvc;
    }

    public AttachedCard(String rebillId) {
        this.rebillId = rebillId;
    }

    public String getCardId() { return cardId; }

    public String getCvc() { return cvc; }

    public String getRebillId() { return rebillId; }
}
