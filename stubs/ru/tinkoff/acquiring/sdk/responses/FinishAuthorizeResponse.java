// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.responses;

import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;

public final class FinishAuthorizeResponse extends AcquiringResponse {
    public Long paymentId;
    public ResponseStatus status;
    public String acsUrl;
    public String md;
    public String paReq;
    public String tdsServerTransId;
    public String acsTransId;

    /** The 3-D Secure data of this answer for the given protocol version (from Check3dsVersion). */
    public ThreeDsData getThreeDsData(String version) {
        ThreeDsData data = new ThreeDsData(paymentId, acsUrl);
        data.setMd(md);
        data.setPaReq(paReq);
        data.setTdsServerTransId(tdsServerTransId);
        data.setAcsTransId(acsTransId);
        data.setVersion(version);
        return data;
    }
}
