// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold (EMVCo 3DS SDK API under its obfuscated name); written from its callers.
package m5;

import ru.lorvimex.tds.sdk.spec.InvalidInputException;

/** An invalid argument of the challenge flow. */
public class h_2 extends InvalidInputException {
    public h_2(String message) {
        super(message);
    }
}
