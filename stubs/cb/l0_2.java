package cb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for an obfuscated internal class of a Firebase client library (named as the code names
 * it): its shared executor for task continuations; only a merged library case of
 * app.camera.CallbackAdapter reaches it.
 */
public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}
