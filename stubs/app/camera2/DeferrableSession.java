package app.camera2;

/**
 * Stand-in for the camera device library's image reader that closes once its last image is
 * released (CameraX is not served; a camera is a device): just the members a merged case uses.
 */
public class DeferrableSession {
    public final Object lock = new Object();
    public boolean closing;
    public int openCount;
    public Reader delegate;

    public void close() {
        synchronized (lock) {
            delegate.close();
        }
    }

    /** The wrapped image reader. */
    public interface Reader {
        /** Stops delivering new images. */
        void detach();

        void close();
    }
}
