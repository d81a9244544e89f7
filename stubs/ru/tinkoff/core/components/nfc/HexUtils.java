// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
