/*
 * Decodes a MaxiCode from a binary image that holds only the symbol, and needs the PURE_BARCODE
 * hint to do so. It finds the bounding box of the black pixels and samples a 30 by 33 grid of
 * modules across it, shifting odd rows by half a module. ModuleLayout.BIT_NUMBERS maps each module
 * to one bit of 144 six-bit codewords. The ErrorCorrector repairs the leading block, and then the
 * secondary block according to the mode in the low nibble of the first codeword. BitStreamParser
 * turns the data codewords into text, and the Result carries those bytes, no points, and the mode
 * as its error correction level.
 */
package barcode.maxicode;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * A shared empty array, used as the result points of every decode.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * Grid size in modules: 30 columns by 33 rows.
   */
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;

  /**
   * One corrector, held in a field and used by every decode on this reader.
   */
  public final ErrorCorrector errorCorrector = new ErrorCorrector(1);

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded MaxiCode contents
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    // With no hints the two-argument form always throws NotFoundException, because it requires
    // PURE_BARCODE.
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws ChecksumException, FormatException, NotFoundException {

    // Only the presence of the key is checked, so a hint mapped to false still passes. Without the
    // key, no search is attempted at all.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix bits = image.getBlackMatrix();

    // Get the bounding rectangle
    int xmin = bits.getWidth();
    // The box starts inverted, with the minimums at the image size and the maximums at -1, so the
    // first set bit fixes both ends. If no bit is set, the box stays inverted and is rejected
    // below.
    int ymin = bits.getHeight();
    int xmax = -1;
    int ymax = -1;
    for (int y = 0; y < bits.getHeight(); y++) {
      // Scans 32-pixel words, where bit k of word x32 is pixel x32*32 + k, so empty words are
      // skipped at once.
      for (int x32 = 0; x32 < bits.getRowSize(); x32++) {
        int theBits = bits.getRow(y, null).getBitArray()[x32];
        if (theBits != 0) {
          if (y < ymin) {
            ymin = y;
          }
          if (y > ymax) {
            ymax = y;
          }
          int x = x32 * 32;
          // A word is searched only if it could move the left edge, and its lowest set bit is its
          // leftmost pixel. For example, word 0x10 first shifts to non-zero at testBit 4, which
          // gives x + 4.
          if (x < xmin) {
            int testBit = 0;
            while ((theBits << (31 - testBit)) == 0) {
              testBit++;
            }
            if ((x + testBit) < xmin) {
              xmin = x + testBit;
            }
          }
          // In the same way, the highest set bit gives the rightmost pixel, found by unsigned
          // shifts down from bit 31.
          if ((x + 31) > xmax) {
            int testBit = 31;
            while ((theBits >>> testBit) == 0) {
              testBit--;
            }
            if ((x + testBit) > xmax) {
              xmax = x + testBit;
            }
          }
        }
      }
    }
    // Holds left, top, width and height with inclusive ends. For example, x from 10 to 309 gives
    // width 300.
    int[] enclosingRectangle = (xmax >= xmin && ymax >= ymin)
        ? new int[] {xmin, ymin, xmax - xmin + 1, ymax - ymin + 1} : null;

    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    int matrixWidth = MATRIX_WIDTH;
    int matrixHeight = MATRIX_HEIGHT;

    // Now just read off the bits
    byte[] codewords = new byte[144];

    // (30 + 31) / 32 = 1, so each sampled row fits in one int word.
    int numRows = (matrixWidth + 31) / 32;

    int[] theBits = new int[numRows * matrixHeight];

    for (int i = 0; i < matrixHeight; i++) {

      // Samples the vertical centre of module row i. With height 330, row 0 maps to 165 / 33 = 5
      // pixels below top.
      int yp = (height / 2 + i * height) / matrixHeight + top;

      // Each column samples the horizontal centre of its module. With width 300, j = 0 reads x 5
      // on even rows and x 10 on odd rows, relative to left.
      for (int j = 0; j < matrixWidth; j++) {
        // odd rows are shifted by half a module
        int xp = ((i & 1) * width / 2 + width / 2 + j * width) / matrixWidth + left;
        if (bits.get(xp, yp)) {
          // Module j of row i is stored as bit j of word i, least significant bit first.
          theBits[numRows * i + (j / 32)] |= (1 << (j & 0x1f));
        }
      }
    }
    ErrorCorrector decoder = errorCorrector;

    // Every grid position with a non-negative BIT_NUMBERS entry sets one codeword bit; negative
    // entries are skipped.
    for (int y = 0; y < 33; y++) {
      int[] bitnrRow = ModuleLayout.BIT_NUMBERS[y];
      for (int x = 0; x < 30; x++) {
        int bit = bitnrRow[x];
        if (bit >= 0) {
          boolean val = ((theBits[x / 32 + numRows * y] >>> (x & 0x1f)) & 1) != 0;
          if (val) {
            // Bit number b goes to codeword b / 6, most significant bit first. For example, b = 13
            // sets 0x10 in codeword 2.
            codewords[bit / 6] = (byte) (codewords[bit / 6] |
                (byte) (1 << (5 - (bit % 6))));
          }
        }
      }
    }

    // Runs before codeword 0 is read for the mode, so the mode comes from the corrected bytes.
    decoder.correctErrors(codewords, 0, 10, 10, 0);

    int dataLength;

    // The low four bits of codeword 0 give the mode. Modes 2, 3 and 4 share one secondary layout
    // and mode 5 uses another; anything else throws FormatException.
    switch (codewords[0] & 0x0F) {
      case 2:
      case 3:
      case 4:

        // The secondary block starts at codeword 20, and since 84 + 40 = 124, it runs to the end
        // of the 144 codewords. It is corrected in two calls, whose last argument is 1 and then 2.
        decoder.correctErrors(codewords, 20, 84, 40, 1);
        decoder.correctErrors(codewords, 20, 84, 40, 2);

        dataLength = 94;

        break;

      case 5:

        // Mode 5 splits the same 124 codewords as 68 + 56, which leaves fewer data codewords.
        decoder.correctErrors(codewords, 20, 68, 56, 1);
        decoder.correctErrors(codewords, 20, 68, 56, 2);

        dataLength = 78;

        break;

      default:
        throw FormatException.getFormatInstance();
    }

    byte[] data;

    data = new byte[dataLength];

    // Joins the 10 leading codewords with the secondary data codewords and leaves out the check
    // codewords. This gives 10 + 84 = 94 or 10 + 68 = 78 bytes.
    System.arraycopy(codewords, 0, data, 0, 10);
    System.arraycopy(codewords, 20, data, 10, dataLength - 10);

    StringBuilder result = new StringBuilder(144);

    // Modes 2 and 3 build three structured fields and read the message from data index 10. Modes 4
    // and 5 read from index 1, skipping only the mode codeword.
    switch (codewords[0] & 0x0F) {
      case 2:
      case 3:

        NumberFormat found;

        String country;
        String country2;
        String country3;

        int ndigits;

        if ((codewords[0] & 0x0F) == 2) {
          // Mode 2 reads the first field as a number from the listed bit positions, and its digit
          // count from six more positions.
          int i = BitStreamParser.readInt(data, new byte[] {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15,
              16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2,});

          int countryLength = BitStreamParser.readInt(data, new byte[] {39, 40, 41, 42, 31, 32,});
          // The count selects how many zeros of the pattern to use, so a count above 10 is
          // rejected. For example, count 5 and value 1234 format as 01234.
          if (countryLength > 10) {
            throw FormatException.getFormatInstance();
          }
          DecimalFormat countryFormat = new DecimalFormat("0000000000".substring(0,
              countryLength));

          country = countryFormat.format(i);

        } else {

          // Mode 3 reads the first field as six values, each taken from six bit positions and used
          // as an index into CHARACTER_SETS[0].
          char[] charArray = new char[6];

          charArray[0] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {39, 40, 41,
              42, 31, 32,}));
          charArray[1] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {33, 34,
              35, 36, 25, 26,}));
          charArray[2] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {27, 28,
              29, 30, 19, 20,}));
          charArray[3] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {21, 22,
              23, 24, 13, 14,}));
          charArray[4] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {15, 16,
              17, 18, 7, 8,}));
          charArray[5] = BitStreamParser.CHARACTER_SETS[0].charAt(BitStreamParser.readInt(data, new byte[] {9, 10, 11,
              12, 1, 2,}));

          country = String.valueOf(charArray);
        }

        // The second and third fields are each read from ten bit positions and padded to at least
        // three digits.
        found = new DecimalFormat("000");

        country2 = found.format(BitStreamParser.readInt(data, new byte[] {53, 54, 43, 44, 45,
            46, 47, 48, 37, 38,}));

        country3 = found.format(BitStreamParser.readInt(data, new byte[] {55, 56, 57, 58, 59,
            60, 49, 50, 51, 52,}));

        // Reads 84 codewords from data index 10, which is everything after the leading 10 bytes of
        // 94.
        result.append(BitStreamParser.readMessage(data, 10, 84));

        // the structured fields go after the message header, if there is one
        if (result.toString().startsWith("[)>\u001E01\u001D")) {
          ndigits = 9;
        } else {
          ndigits = 0;
        }

        // Offset 9 covers the seven header characters plus the two that follow. Without the
        // header, the fields come first in the text. Each field ends with a 0x1D separator.
        result.insert(ndigits,
            new StringBuilder().append(country).append((char) 0x1d).append(
                country2).append((char) 0x1d).append(country3).append(
                (char) 0x1d).toString());

        break;

      case 4:

        // Mode 4 reads 93 codewords from index 1, covering the rest of its 94 data bytes.
        result.append(BitStreamParser.readMessage(data, 1, 93));

        break;

      case 5:

        // Mode 5 reads 77 codewords from index 1, covering the rest of its 78 data bytes.
        result.append(BitStreamParser.readMessage(data, 1, 77));

        break;
    }

    String resultString = result.toString();

    // The mode digit, for example 4, is reported as the error correction level.
    String ecLevel = String.valueOf(codewords[0] & 0x0F);

    // The raw bytes attached to the Result are the data codewords only, without check codewords.
    Result r = new Result(resultString, data,
        NO_POINTS, BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      r.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return r;
  }

  /**
   * decode stores nothing per image in this reader's fields, so there is nothing to clear.
   */
  @Override
  public final void reset() {
    // do nothing
  }
}
