/*
 * Base for capture sources in which subclasses supply metadata, timestamp and rotation, while
 * setCallback copies the rotation into an EXIF builder.
 */
package app.camera2;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public abstract class FrameInfoBase implements CameraCaptureSource {
    @Override
    public abstract TagBundle getMetadata();

    @Override
    public final void setCallback(ExifData.Builder aVar) {
        aVar.setOrientationDegrees(getRotationDegrees());
    }

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getRotationDegrees();
}
