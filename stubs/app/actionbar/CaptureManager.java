package app.actionbar;

import android.app.Activity;

/**
 * Stand-in for the barcode scanner's capture manager internals (its activity is private there);
 * only a merged library case of DispatchRunnable reaches them.
 */
public final class CaptureManager {
    public final Activity activity;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }
}
