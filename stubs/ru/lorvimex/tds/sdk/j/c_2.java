// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.j;

/** The SDK's deferred image step that the app's merged DeferredImageTask hands its other kinds to. */
public final class c_2 {
    private c_2() {
    }

    /** No image is loaded here, so the step does nothing. */
    public static void a(String path, int position, Runnable onDone) {
    }
}
