package util;

/*
 * Stand-in for the Firestore client's internal assertion helper; only a merged library case of
 * app.camera.TaskRunner2 reaches it.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** Fails with the formatted message when the condition does not hold. */
    public static void hardAssert(boolean condition, String messageFormat, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
        }
    }
}
