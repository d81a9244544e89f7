// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import ru.tinkoff.acquiring.sdk.models.paysources.PaymentSource;
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

public final class Check3dsVersionRequest extends AcquiringRequest<Check3dsVersionResponse> {
    public Check3dsVersionRequest() {
        super("Check3dsVersion");
    }

    private Long paymentId;
    private PaymentSource paymentSource;

    public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

    public void setPaymentSource(PaymentSource paymentSource) { this.paymentSource = paymentSource; }
}
