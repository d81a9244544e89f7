/*
 * Step that copies count bytes of data, starting at start, verbatim behind byte-mode prefixes.
 */
package app.bitcode;

import com.google.zxing.common.BitArray;

/**
 * An encoding step for a run of bytes that have to be encoded as-is.
 */
public final class ByteRunStep extends EncodeStep {
    public final short start;
    public final short count;

    public ByteRunStep(final EncodeStep parent, final int start, final int count) {
        super(parent);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void encode(final BitArray encoder, final byte[] data) {
        for (int i = 0; i < this.count; i += 1) {
            // Runs of at most 62 bytes get a prefix before byte 0 with a 5-bit length capped at
            // 31, and a second prefix before byte 31 holding the remainder. For count 40 this
            // writes 31, then 31 bytes, then 9, then the last 9 bytes. Longer runs get one prefix,
            // with count - 31 written in 16 bits.
            if (i == 0 || i == 31 && this.count <= 62) {
                encoder.appendBits(0x1f, 5); // byte mode
                if (this.count > 62) {
                    // long count
                    encoder.appendBits(this.count - 31, 16);
                } else if (i == 0) {
                    encoder.appendBits(Math.min(this.count, 31), 5);
                } else {
                    encoder.appendBits(this.count - 31, 5);
                }
            }
            int b = data[this.start + i];
            encoder.appendBits(b, 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + this.start + "::" + (this.start + this.count - 1) + '>';
    }
}
