package app.camera;

import app.preview.CameraPreview;
import app.preview.PreviewRequest;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class PreviewTask implements Runnable {
    public final int kind;
    public final CameraPreview preview;
    public final PreviewRequest request;

    public PreviewTask(int kind, CameraPreview preview, PreviewRequest request) {
        this.kind = kind;
        this.preview = preview;
        this.request = request;
    }

    /** With no camera device there are no frames, so the request is recorded only. */
    @Override
    public void run() {
        preview.lastRequest = request;
    }
}
