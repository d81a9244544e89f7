// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

/** A failed APDU exchange; code tells why. */
public final class ApduException extends Exception {
    public final int code;

    public ApduException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public ApduException(String message, int code) {
        super(message);
        this.code = code;
    }
}
