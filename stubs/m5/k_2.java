// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold (EMVCo 3DS SDK API under its obfuscated name); written from its callers.
package m5;

import ru.lorvimex.tds.sdk.spec.SDKRuntimeException;

/** A failure of the SDK at run time, e.g. a closed transaction. */
public class k_2 extends SDKRuntimeException {
    public k_2(String message) {
        super(message);
    }
}
