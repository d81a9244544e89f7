/*
 * Completes a pending future from camera capture results, one result at a time. Each check first
 * asks the extractor for a value and completes with it if it is non-null. Otherwise it completes
 * with the fallback value once the timeout has passed since the start time. A true return tells
 * the caller that checking can stop.
 */
package app.camera2;

import android.os.SystemClock;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CacheFallbackTask implements ImageCapture.ResultPolicy.Checker {

    public final long timestampMillis;
    public final long timeoutMillis;
    public final ImageCapture.ResultPolicy.Extractor loadOrFallback;
    public final CallbackToFutureAdapter.Completer<Object> callback;
    public final Object fallbackValue;

    public CacheFallbackTask(
            long timestampMillis,
            long timeoutMillis,
            ImageCapture.ResultPolicy.Extractor loadOrFallback,
            CallbackToFutureAdapter.Completer<Object> callback,
            Object fallbackValue
    ) {
        this.loadOrFallback = loadOrFallback;
        this.callback = callback;
        this.timestampMillis = timestampMillis;
        this.timeoutMillis = timeoutMillis;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final boolean check(CameraCaptureResult result) {
        Object r = this.loadOrFallback.extract(result);
        if (r != null) {
            this.callback.set(r);
            return true;
        }
        // A start time of zero or less turns the timeout off, so the task waits only for an
        // extracted value. For example, with start 1000 and timeout 500, now 1600 gives 600 > 500
        // and uses the fallback, but now 1500 gives exactly 500 and keeps waiting.
        if (this.timestampMillis > 0 &&
                SystemClock.elapsedRealtime() - this.timestampMillis > this.timeoutMillis) {
            this.callback.set(this.fallbackValue);
            return true;
        }
        return false;
    }
}
