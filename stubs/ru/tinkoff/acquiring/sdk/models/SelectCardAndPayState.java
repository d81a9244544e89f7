// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

/** Pay an existing payment with a card that the user picks. */
public final class SelectCardAndPayState extends AsdkState {
    private final long paymentId;

    public SelectCardAndPayState(long paymentId) {
        this.paymentId = paymentId;
    }

    public long getPaymentId() { return paymentId; }
}
