package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Stand-in for the camera device library's zoom on Android 11 and later (absent from the first
 * commit), which the copy of its zoom control creates: the zoom range comes from the camera's
 * characteristics.
 */
public final class ZoomApi30Impl implements ZoomController.ZoomImpl {
    private final Range<Float> zoomRatioRange;

    public ZoomApi30Impl(CameraCharacteristicsCompat characteristics) {
        zoomRatioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }

    @Override
    public float getMinZoomRatio() {
        return zoomRatioRange.getLower();
    }

    @Override
    public float getMaxZoomRatio() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public void applyTo(Camera2ImplConfig.Builder config) {
    }

    @Override
    public void reset() {
    }
}
