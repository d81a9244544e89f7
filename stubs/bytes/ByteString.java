package bytes;

/*
 * Stand-in for the immutable byte string of the protocol buffers runtime that the Firestore client
 * uses for resume tokens; only a merged library case of app.camera.TaskRunner2 reaches it, so it
 * keeps just the empty string.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
