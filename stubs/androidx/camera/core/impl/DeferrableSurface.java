package androidx.camera.core.impl;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class DeferrableSurface {
    public static final boolean DEBUG = false;
    public static final AtomicInteger activeSurfaces = new AtomicInteger();
    public static final AtomicInteger totalSurfaces = new AtomicInteger();

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    private CallbackToFutureAdapter.Completer<Void> terminationCompleter;
    public final ListenableFuture<Void> terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
        terminationCompleter = completer;
        return "DeferrableSurface-termination";
    });

    public DeferrableSurface() {
        activeSurfaces.incrementAndGet();
        totalSurfaces.incrementAndGet();
    }

    /** Closes the surface; it terminates once nothing uses it. */
    public void close() {
        synchronized (lock) {
            closed = true;
            if (useCount == 0) {
                terminationCompleter.set(null);
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void logCounts(int active, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "]");
    }
}
