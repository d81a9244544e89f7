package app.camera2;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public interface CameraCaptureSource {

    /**
     * Returns the metadata of this capture source.
     */
    TagBundle getMetadata();

    /**
     * Returns the timestamp of the captured image.
     */
    long getTimestamp();

    /**
     * Returns the rotation of the captured image, in degrees.
     */
    int getRotationDegrees();

    void setCallback(
            ExifData.Builder callback);


}
