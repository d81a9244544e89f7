// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold (EMVCo 3DS SDK API under its obfuscated name); written from its callers.
package m5;

import ru.lorvimex.tds.sdk.error.ErrorEvent;
import ru.lorvimex.tds.sdk.error.ProtocolErrorEvent;
import ru.lorvimex.tds.sdk.transaction2.CompletionEvent;

/** Hears how a challenge ends (the challenge status receiver). */
public interface d_2 {
    /** The challenge completed with a transaction status. */
    void a(CompletionEvent completionEvent);

    /** The ACS reported a protocol error. */
    void b(ErrorEvent errorEvent);

    /** The cardholder cancelled. */
    void c();

    /** The challenge timed out. */
    void d();

    /** The SDK failed at run time. */
    void e(ProtocolErrorEvent protocolErrorEvent);
}
