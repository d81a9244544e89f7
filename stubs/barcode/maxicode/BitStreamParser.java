package barcode.maxicode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for ZXing's MaxiCode bit stream parser and module layout, which ZXing core keeps
 * package-private: each member runs or reads ZXing's own DecodedBitStreamParser and BitMatrixParser.
 */
final class BitStreamParser {
    static final String[] CHARACTER_SETS = (String[]) field("DecodedBitStreamParser", "SETS");

    static int readInt(byte[] bytes, byte[] bits) {
        return (Integer) call("getInt", new Class<?>[] {byte[].class, byte[].class}, bytes, bits);
    }

    static String readMessage(byte[] bytes, int start, int length) {
        return (String) call("getMessage", new Class<?>[] {byte[].class, int.class, int.class}, bytes, start, length);
    }

    static Object field(String className, String name) {
        try {
            Field field = Class.forName("com.google.zxing.maxicode.decoder." + className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
                    .getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
