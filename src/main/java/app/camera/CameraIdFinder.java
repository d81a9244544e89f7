/*
 * Looks up a camera id for a requested lens facing by reading LENS_FACING from camera "0" or
 * camera "1" through CameraManagerCompat; errors from the lookup propagate as
 * CameraAccessExceptionCompat.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public final class CameraIdFinder {

    // Looks only at cameras "0" and "1": when the other one already has the requested lens facing,
    // returns that camera's counterpart id, otherwise null.
    public static String findCameraId(CameraManagerCompat cameraCharacteristicsCollection,
                                      Integer lensFacingInteger) throws CameraAccessExceptionCompat {
        String cameraId = null;
        // A null facing returns null without querying any camera.
        if (lensFacingInteger == null) {
            return null;
        }
        // For example, facing 1 with camera "0" reporting 1 gives "1", and camera "0" reporting 0
        // gives null. Facing 0 checks camera "1" instead, and any other facing value returns null.
        if (lensFacingInteger.intValue() == 1) {
            if (cameraCharacteristicsCollection.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                cameraId = "1";
            }
        } else if (lensFacingInteger.intValue() == 0
                && cameraCharacteristicsCollection.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            cameraId = "0";
        }
        return cameraId;
    }
}
