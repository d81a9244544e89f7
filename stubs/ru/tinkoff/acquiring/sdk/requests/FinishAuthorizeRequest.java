// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import ru.tinkoff.acquiring.sdk.models.paysources.PaymentSource;
import ru.tinkoff.acquiring.sdk.responses.FinishAuthorizeResponse;

public final class FinishAuthorizeRequest extends AcquiringRequest<FinishAuthorizeResponse> {
    public FinishAuthorizeRequest() {
        super("FinishAuthorize");
    }

    private Long paymentId;
    private PaymentSource paymentSource;

    public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

    public void setPaymentSource(PaymentSource paymentSource) { this.paymentSource = paymentSource; }

    public boolean is3DsVersionV2() { return false; }
}
