/*
 * Tracks camera zoom for one camera control. At construction it picks an implementation that
 * reports the zoom-ratio limits and applies zoom to capture config. It seeds a zoom state and a
 * LiveData snapshot from those limits, then registers a capture-result listener. From then on,
 * each capture result from the camera control's session callback is passed to the chosen
 * implementation.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class ZoomController {

    public final ZoomImpl zoomImpl;

    public final androidx.lifecycle.MutableLiveData<Object> zoomStateLiveData;

    public final ZoomRatio zoomState;
    public final Camera2CameraControlImpl cameraControl;
    public boolean zoomActive = false;

    public ZoomCaptureListener captureListener = new ZoomCaptureListener();

    class ZoomCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {

        ZoomCaptureListener() {
        }

        @Override
        public final boolean onCaptureResult(TotalCaptureResult result) {
            // Returning false keeps the listener registered, since CameraX removes result
            // listeners that return true.
            ZoomController.this.zoomImpl.onCaptureResult(result); return false;
        }
    }

    public ZoomController(Camera2CameraControlImpl cameraControl, CameraCharacteristicsCompat characteristics) {

        this.cameraControl = cameraControl;

        // The API 30 implementation is used only when the device runs SDK 30 or later and reports
        // a zoom ratio range. Otherwise the characteristics-based listener is used.
        this.zoomImpl =
                (Build.VERSION.SDK_INT >= 30 && characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null)
                ? new ZoomApi30Impl(characteristics) : new ZoomCharacteristicsListener(characteristics);

        float minZoom = this.zoomImpl.getMinZoomRatio();
        float maxZoom = this.zoomImpl.getMaxZoomRatio();
        // The ZoomRatio constructor takes the maximum first and the minimum second.
        this.zoomState = new ZoomRatio(maxZoom, minZoom);
        this.zoomState.updateZoom();
        // The LiveData starts from the zoom state after updateZoom, holding the current ratio, the
        // limits and the linear zoom.
        this.zoomStateLiveData = new androidx.lifecycle.MutableLiveData<>(new zoomstate.ZoomValue(
                this.zoomState.mCurrentZoom, minZoom, maxZoom, this.zoomState.mLinearZoom));
        // The listener is added last, after all fields are set, so a capture result cannot reach a
        // half-built controller.
        cameraControl.mSessionCallback.mResultListeners.add(this.captureListener);
    }

    public interface ZoomImpl {
        void onCaptureResult(TotalCaptureResult result);

        float getMinZoomRatio();
        float getMaxZoomRatio();

        void applyTo(Camera2ImplConfig.Builder config);
        void reset();
    }
}
