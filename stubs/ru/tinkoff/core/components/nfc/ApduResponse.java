// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

/** A card answer: its data and its two-byte status word. */
public final class ApduResponse {
    public byte[] data;
    public short status;
}
