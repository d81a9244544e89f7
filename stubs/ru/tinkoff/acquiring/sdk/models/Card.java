// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

import java.io.Serializable;
import ru.tinkoff.acquiring.sdk.models.enums.CardStatus;

/** A card saved for a customer. */
public final class Card implements Serializable {
    public String pan;
    public String cardId;
    public CardStatus status;
    public String rebillId;
    public String expDate;

    public String getCardId() { return cardId; }

    public String getRebillId() { return rebillId; }

    public String getPan() { return pan; }
}
