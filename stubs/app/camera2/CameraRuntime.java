package app.camera2;

import android.os.HandlerThread;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only a merged library case reaches: just the members it uses.
 */
public final class CameraRuntime {
    /** Guards the runtime's class-wide state. */
    public static final Object LOCK = new Object();
    /** Completes when the runtime may shut down; with no camera device to set up, at once. */
    public static ListenableFuture<Void> shutdownFuture = Futures.immediateFuture(null);

    public final Executor executor;
    public final CameraRepository mCameraRepository = new CameraRepository();
    /** Runs the runtime's scheduled work; quit on shutdown. */
    public final HandlerThread handlerThread = new HandlerThread("CameraX-scheduler");

    public CameraRuntime(Executor executor) {
        this.executor = executor;
        handlerThread.start();
    }
}
