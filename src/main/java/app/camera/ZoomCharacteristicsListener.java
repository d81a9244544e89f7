package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import app.camera.ZoomController.ZoomImpl;

/**
 * A {@link ZoomImpl} that reads the zoom range from the camera characteristics,
 * which don't change.
 */
public final class ZoomCharacteristicsListener implements ZoomImpl {


    /**
     * Read on every call; nothing is cached in this class.
     */
    public final CameraCharacteristicsCompat characteristics;

    /**
     * The characteristics are shared, not copied; reset and applyTo leave them alone.
     */
    public ZoomCharacteristicsListener(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Nothing to do here, as the values this class reports come from the
     * characteristics only.
     */
    @Override
    public void onCaptureResult(TotalCaptureResult result) {

    }

    /**
     * Returns the max digital zoom reported by the characteristics, or 1 when
     * it isn't reported.
     */
    @Override
    public float getMaxZoomRatio() {
        Float zoomRatio = characteristics.get(
                CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (zoomRatio == null) {
            return 1f;
        }

        return zoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return 1f;
    }


    /**
     * Nothing to be applied here.
     */
    @Override
    public void applyTo(Camera2ImplConfig.Builder builder) {

    }

    /**
     * Do nothing as we do not have anything changing in this class.
     */
    @Override
    public void reset() {

    }
}
