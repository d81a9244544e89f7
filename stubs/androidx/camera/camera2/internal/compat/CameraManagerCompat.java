package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CameraManagerCompat {
    private final CameraManager cameraManager;

    public CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The device's camera service; the handler is where its callbacks would run. */
    public static CameraManagerCompat from(Context context, Handler handler) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return new CameraCharacteristicsCompat(cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
