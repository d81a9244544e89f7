package app.camera2;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class ResultSource {
    /** Passes the source's current result to a listener. */
    public static final class Notifier {
        public final Object owner;

        public Notifier(Object owner) {
            this.owner = owner;
        }
    }
}
