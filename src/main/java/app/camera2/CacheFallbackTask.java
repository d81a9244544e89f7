package app.camera2;

import android.os.SystemClock;

public final class CacheFallbackTask implements ImageCapture.ResultPolicy.Checker {

    public final long timestampMillis;
    public final long timeoutMillis;
    public final ImageCapture.ResultPolicy.Extractor loadOrFallback;
    public final f0.b_2.a_2 callback;
    public final Object fallbackValue;

    public CacheFallbackTask(
            long timestampMillis,
            long timeoutMillis,
            ImageCapture.ResultPolicy.Extractor loadOrFallback,
            f0.b_2.a_2 callback,
            Object fallbackValue
    ) {
        this.loadOrFallback = loadOrFallback;
        this.callback = callback;
        this.timestampMillis = timestampMillis;
        this.timeoutMillis = timeoutMillis;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final boolean check(u.g_2 result) {
        Object r = this.loadOrFallback.extract(result);
        if (r != null) {
            this.callback.a(r);
            return true;
        }
        if (this.timestampMillis > 0 &&
                SystemClock.elapsedRealtime() - this.timestampMillis > this.timeoutMillis) {
            this.callback.a(this.fallbackValue);
            return true;
        }
        return false;
    }
}
