package app.camera2;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only a merged library case reaches: just the members it uses.
 */
public final class InitRunnable implements Runnable {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public InitRunnable(CameraRuntime runtime, Context context, Executor executor,
                        CallbackToFutureAdapter.Completer<Object> completer, long startTime) {
        this.completer = completer;
    }

    /** Initialising the camera runtime fails: there is no camera device. */
    @Override
    public void run() {
        completer.setException(new IllegalStateException("No camera device"));
    }
}
