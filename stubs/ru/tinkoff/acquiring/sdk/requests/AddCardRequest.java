// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import ru.tinkoff.acquiring.sdk.responses.AddCardResponse;

public final class AddCardRequest extends AcquiringRequest<AddCardResponse> {
    public AddCardRequest() {
        super("AddCard");
    }

    private String customerKey;
    private String checkType;

    public void setCustomerKey(String customerKey) { this.customerKey = customerKey; }

    public void setCheckType(String checkType) { this.checkType = checkType; }
}
