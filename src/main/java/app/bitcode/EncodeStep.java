package app.bitcode;

import com.google.zxing.common.BitArray;

/**
 * Abstract base class for encoding steps.
 */
public abstract class EncodeStep {
    /**
     * Zero-bit root step with no predecessor, which EncodeState.EMPTY starts from.
     */
    public static final BitsStep EMPTY = new BitsStep(null, 0, 0);

    /**
     * Steps are linked newest-first through previous.
     */
    public final EncodeStep previous;

    public EncodeStep(final EncodeStep previous) {
        this.previous = previous;
    }

    /**
     * Writes the bits of this step to the encoder.
     */
    public abstract void encode(BitArray encoder, byte[] data);
}
