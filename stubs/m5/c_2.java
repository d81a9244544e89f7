// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold (EMVCo 3DS SDK API under its obfuscated name); written from its callers.
package m5;

/** What the challenge flow needs from the authentication response (ARes). */
public interface c_2 {
    String get3DSServerTransactionID();

    String getAcsTransactionID();

    String getAcsRefNumber();

    String getAcsSignedContent();
}
