// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.crypto;

/** Hands the service the certificates of a directory server, by its id; the app supplies it. */
public interface CertificatesProvider {
    TransactionCertificates getCerts(String directoryServerId);
}
