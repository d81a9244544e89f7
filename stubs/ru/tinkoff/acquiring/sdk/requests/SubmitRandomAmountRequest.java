// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import ru.tinkoff.acquiring.sdk.responses.AttachCardResponse;

public final class SubmitRandomAmountRequest extends AcquiringRequest<AttachCardResponse> {
    public SubmitRandomAmountRequest() {
        super("SubmitRandomAmount");
    }

    private String requestKey;
    private long amount;

    public void setRequestKey(String requestKey) { this.requestKey = requestKey; }

    public void setAmount(long amount) { this.amount = amount; }
}
