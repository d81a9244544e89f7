package barcode.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.maxicode.decoder.Decoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the MaxiCode decoder's Reed-Solomon step, which ZXing core keeps private: it runs
 * ZXing's own Decoder.correctErrors.
 */
final class ErrorCorrector {
    private final Decoder decoder = new Decoder();

    ErrorCorrector(int unused) {
    }

    int correctErrors(byte[] codewords, int start, int dataCodewords, int ecCodewords, int mode)
            throws ChecksumException {
        try {
            Method method = Decoder.class.getDeclaredMethod("correctErrors", byte[].class, int.class, int.class,
                    int.class, int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(decoder, codewords, start, dataCodewords, ecCodewords, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ChecksumException) {
                throw (ChecksumException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
