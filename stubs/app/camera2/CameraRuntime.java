package app.camera2;

import androidx.camera.core.impl.CameraRepository;

import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only a merged library case reaches: just the members it uses.
 */
public final class CameraRuntime {
    public final Executor executor;
    public final CameraRepository mCameraRepository = new CameraRepository();

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
