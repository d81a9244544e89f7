package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraUnavailableException;

/*
 * Stand-in for a camera device library internal (CameraX's supported surface combinations of one
 * camera; CameraX is not served, a camera is a device) that only the library copy
 * app.camera.StreamRegistry reaches: it reads the camera's characteristics, and a camera that
 * can't be read is unavailable.
 */
public final class SurfaceCombination {
    public final String cameraId;
    public final CameraCharacteristicsCompat characteristics;
    public final CameraHelper helper;

    public SurfaceCombination(Context context, String cameraId, CameraManagerCompat manager, CameraHelper helper)
            throws CameraUnavailableException {
        this.cameraId = cameraId;
        this.helper = helper;
        try {
            this.characteristics = manager.getCameraCharacteristicsCompat(cameraId);
        } catch (CameraAccessExceptionCompat e) {
            throw new CameraUnavailableException("Camera " + cameraId + " can't be read", e);
        }
    }
}
