/*
 * Step that appends the low count bits of value to the BitArray.
 */
package app.bitcode;

import com.google.zxing.common.BitArray;

/**
 * An encoding step for bits.
 */
public final class BitsStep extends EncodeStep {
    public final short value;
    public final short count;

    public BitsStep(final EncodeStep parent, final int value, final int count) {
        super(parent);
        this.value = (short) value;
        this.count = (short) count;
    }

    @Override
    public final void encode(final BitArray encoder, final byte[] data) {
        encoder.appendBits(this.value, this.count);
    }

    @Override
    public final String toString() {
        // Setting bit count above the masked value keeps leading zeros in the binary string, and
        // substring(1) then drops that marker bit. For example, value 5 with count 5 gives 37,
        // which is "100101" and prints as <00101>.
        return '<' + Integer.toBinaryString(this.value & (1 << this.count) - 1 | 1 << this.count | 1 << this.count)
                .substring(1) + '>';
    }
}
