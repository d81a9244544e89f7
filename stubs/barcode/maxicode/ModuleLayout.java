package barcode.maxicode;

/**
 * Stand-in for the MaxiCode module layout (codeword bit of each module, -1 for none), which ZXing
 * core keeps private: read from ZXing's own BitMatrixParser.
 */
final class ModuleLayout {
    static final int[][] BIT_NUMBERS = (int[][]) BitStreamParser.field("BitMatrixParser", "BITNR");
}
