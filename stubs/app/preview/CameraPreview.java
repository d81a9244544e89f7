package app.preview;

import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class CameraPreview {
    public boolean opened;
    public final Executor executor;
    public PreviewRequest lastRequest;

    public CameraPreview(Executor executor) {
        this.executor = executor;
    }
}
