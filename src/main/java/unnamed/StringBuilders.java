package unnamed;

/**
 * Starts the messages that the merged classes build.
 */
public final class StringBuilders {
    /** A builder holding text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
