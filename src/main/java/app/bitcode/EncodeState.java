package app.bitcode;

/**
 * Immutable object that keeps track of the choices that have been made thus far and the total cost.
 */
public final class EncodeState {
    /**
     * Starts in mode 0 with no pending bytes and zero bits.
     */
    public static final EncodeState EMPTY = new EncodeState(EncodeStep.EMPTY, 0, 0, 0);

    public final EncodeStep step;
    public final int mode;
    public final int bytes;
    public final int bits;

    public EncodeState(final EncodeStep step, final int mode, final int bytes, final int bits) {
        this.step = step;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Creates a new state that adds the byte at the given index to the pending byte run.
     */
    public final EncodeState withSymbol(final int value) {
        EncodeStep step = this.step;
        int mode = this.mode;
        int bits = this.bits;

        if (mode == 4 || mode == 2) {
            // switch to the top level
            int bitCount = Base64Tables.transitions[mode][0] >> 16;
            step = new BitsStep(step, Base64Tables.transitions[mode][0] & 0xffff, bitCount);
            bits += bitCount;
            mode = 0;
        }

        // 8 bits per byte, plus the cost of the run prefix where it starts or grows
        int count = this.bytes == 31 || this.bytes == 0 ? 18 : this.bytes == 62 ? 9 : 8;
        EncodeState state = new EncodeState(step, mode, this.bytes + 1, bits + count);
        // A run is closed at 2078 bytes, ending at index value, so the next byte starts a new run.
        if (this.bytes + 1 == 2078) {
            // encode remaining bytes
            state = state.withByteRun(value + 1);
        }
        return state;
    }

    /**
     * Creates a new state by writing the specified byte run.
     */
    public final EncodeState withByteRun(final int limit) {
        // With no pending run there is nothing to close, so the same state is returned.
        if (this.bytes == 0) {
            return this;
        }

        // close the pending run of bytes
        EncodeStep step = new ByteRunStep(this.step, limit - this.bytes, this.bytes);
        return new EncodeState(step, this.mode, 0, this.bits);
    }

    /**
     * Returns true, if it's less than or equal to the specified state.
     */
    public final boolean isCheaperThan(final EncodeState state) {
        // Charges this state the cost of switching into the other state's mode. Equal cost counts
        // as cheaper.
        int extra = this.bits + (Base64Tables.transitions[this.mode][state.mode] >> 16);
        if (state.bytes > 0) {
            // The 10 prefix bits are charged unless this state's run is nonempty and not longer
            // than the other's.
            if (this.bytes == 0 || this.bytes > state.bytes) {
                // need to write the byte prefix
                extra += 10;
            }
        }
        return extra <= state.bits;
    }

    /**
     * Creates a new state by writing the specified dictionary code.
     */
    public final EncodeState withCode(final int mode, final int value) {
        // calculate the total bit count
        int extra = 0;
        int bits = this.bits;
        EncodeStep result = this.step;
        // A transition code is written only when the mode actually changes.
        if (mode != this.mode) {
            // the code to use to transition to the given mode
            extra = Base64Tables.transitions[this.mode][mode] >> 16;
            result = new BitsStep(result, Base64Tables.transitions[this.mode][mode] & 0xffff, extra);
            bits += extra;
        }
        // the code to use within this mode
        extra = mode == 2 ? 4 : 5;
        result = new BitsStep(result, value, extra);
        // bytes resets to 0 here, so a pending run must be closed with withByteRun first, or its
        // bytes are never written.
        return new EncodeState(result, mode, 0, bits + extra);
    }

    /**
     * Creates a new state by writing the length code and a 5-bit value.
     */
    public final EncodeState withLengthCode(final int index, final int value) {
        // add the length code
        int extra = this.mode == 2 ? 4 : 5;
        // Stays in the current mode. The cost is extra + 5, so 10 bits outside mode 2.
        EncodeStep result = new BitsStep(this.step, Base64Tables.lengthCodes[this.mode][index], extra);
        // add the length value
        result = new BitsStep(result, value, 5);
        return new EncodeState(result, this.mode, 0, this.bits + extra + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", Base64Tables.modeNames[this.mode], this.bits, this.bytes);
    }
}
