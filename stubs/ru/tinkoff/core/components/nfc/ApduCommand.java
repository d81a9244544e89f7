// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

/** One APDU command: class, instruction, parameters and data; code names the request in messages. */
public final class ApduCommand {
    public final int code;
    private final byte[] header;
    private final byte[] data;

    public ApduCommand(int code, byte cla, byte ins, byte p1, byte p2, byte[] data) {
        this.code = code;
        this.header = new byte[]{cla, ins, p1, p2};
        this.data = data;
    }

    /** Header, then Lc and the data when there is any, then Le = 0. */
    public byte[] toBytes() {
        int dataLength = data == null ? 0 : data.length;
        byte[] bytes = new byte[4 + (dataLength > 0 ? 1 + dataLength : 0) + 1];
        System.arraycopy(header, 0, bytes, 0, 4);
        if (dataLength > 0) {
            bytes[4] = (byte) dataLength;
            System.arraycopy(data, 0, bytes, 5, dataLength);
        }
        return bytes;
    }
}
