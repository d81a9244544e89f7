// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.responses;

import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;

public final class AttachCardResponse extends AcquiringResponse {
    public String requestKey;
    public String cardId;
    public ResponseStatus status;
    public String acsUrl;
    public String md;
    public String paReq;

    /** The 3-D Secure data of the binding. */
    public ThreeDsData getThreeDsData() {
        ThreeDsData data = new ThreeDsData(null, acsUrl);
        data.setMd(md);
        data.setPaReq(paReq);
        return data;
    }
}
