// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import ru.tinkoff.acquiring.sdk.responses.GetCardListResponse;

public final class GetCardListRequest extends AcquiringRequest<GetCardListResponse> {
    public GetCardListRequest() {
        super("GetCardList");
    }

    private String customerKey;

    public void setCustomerKey(String customerKey) { this.customerKey = customerKey; }
}
