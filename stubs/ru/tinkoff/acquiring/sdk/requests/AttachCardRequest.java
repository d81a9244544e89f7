// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.tinkoff.acquiring.sdk.models.paysources.CardData;
import ru.tinkoff.acquiring.sdk.responses.AttachCardResponse;

public final class AttachCardRequest extends AcquiringRequest<AttachCardResponse> {
    public AttachCardRequest() {
        super("AttachCard");
    }

    private String requestKey;
    private CardData cardData;
    private String email;
    private Map<String, String> data;

    public void setRequestKey(String requestKey) { this.requestKey = requestKey; }

    public void cardData(Function1<? super CardData, Unit> block) {
        cardData = new CardData();
        block.invoke(cardData);
    }

    public void setEmail(String email) { this.email = email; }

    public void setData(Map<String, String> data) { this.data = data; }
}
