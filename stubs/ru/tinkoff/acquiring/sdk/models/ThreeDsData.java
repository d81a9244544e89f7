// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

import java.io.Serializable;

/** What a 3-D Secure check needs: the ACS address and the protocol data of version 1 or 2. */
public final class ThreeDsData implements Serializable {
    private final Long paymentId;
    private final String acsUrl;
    private String md;
    private String paReq;
    private String tdsServerTransId;
    private String acsTransId;
    private String version;

    public ThreeDsData(Long paymentId, String acsUrl) {
        this.paymentId = paymentId;
        this.acsUrl = acsUrl;
    }

    public Long getPaymentId() { return paymentId; }

    public String getAcsUrl() { return acsUrl; }

    public String getMd() { return md; }

    public void setMd(String md) { this.md = md; }

    public String getPaReq() { return paReq; }

    public void setPaReq(String paReq) { this.paReq = paReq; }

    public String getTdsServerTransId() { return tdsServerTransId; }

    public void setTdsServerTransId(String id) { this.tdsServerTransId = id; }

    public String getAcsTransId() { return acsTransId; }

    public void setAcsTransId(String id) { this.acsTransId = id; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public boolean is3DsVersion2() { return version != null && version.startsWith("2"); }
}
