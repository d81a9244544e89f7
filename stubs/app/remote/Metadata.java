package app.remote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/*
 * Stand-in for the RPC library's call metadata (headers) that the Firestore client's streams receive (the
 * RPC library is not a dependency; only merged library cases reach this): just the called members.
 */
public final class Metadata {
    public static final AsciiMarshaller ASCII_STRING_MARSHALLER = new AsciiMarshaller();

    private final List<byte[]> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    public int size;

    public void put(Key key, String value) {
        names.add(key.name.getBytes(StandardCharsets.US_ASCII));
        values.add(value);
        size++;
    }

    public byte[] name(int index) {
        return names.get(index);
    }

    /** The last value stored under the key, or null. */
    public String get(Key key) {
        for (int i = size - 1; i >= 0; i--) {
            if (new String(names.get(i), StandardCharsets.US_ASCII).equals(key.name)) {
                return values.get(i);
            }
        }
        return null;
    }

    /** Turns header values to and from ASCII text. */
    public static final class AsciiMarshaller {
    }

    /** A header name. */
    public static final class Key {
        /** The characters a header name may hold. */
        public static final BitSet VALID_T_CHARS = new BitSet();

        static {
            VALID_T_CHARS.set('-');
            VALID_T_CHARS.set('_');
            VALID_T_CHARS.set('.');
            VALID_T_CHARS.set('0', '9' + 1);
            VALID_T_CHARS.set('a', 'z' + 1);
        }

        private final String name;

        private Key(String name) {
            this.name = name;
        }

        public static Key of(String name, AsciiMarshaller marshaller) {
            return new Key(name.toLowerCase(java.util.Locale.ROOT));
        }
    }
}
