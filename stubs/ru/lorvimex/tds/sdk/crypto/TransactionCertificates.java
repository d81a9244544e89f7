// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.crypto;

import java.security.cert.X509Certificate;

/** The certificates of one directory server: the one the device data is encrypted for, and its CA. */
public final class TransactionCertificates {
    private final X509Certificate deviceInfoCertificate;
    private final X509Certificate dsCaCertificate;

    public TransactionCertificates(X509Certificate deviceInfoCertificate, X509Certificate dsCaCertificate) {
        this.deviceInfoCertificate = deviceInfoCertificate;
        this.dsCaCertificate = dsCaCertificate;
    }

    public X509Certificate getDeviceInfoCertificate() {
        return deviceInfoCertificate;
    }

    public X509Certificate getDsCaCertificate() {
        return dsCaCertificate;
    }
}
