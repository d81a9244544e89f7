/*
 * Session error listener tied to one VideoCapture, camera id and size. On an error, it acts only
 * if that camera is still the owner's current one: it rebuilds the encoder for the same id and
 * size and then notifies a reset.
 */
package app.camera2;

import android.util.Size;

import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.SessionConfig;

public final class PendingStartCallback implements SessionConfig.ErrorListener {
    public final VideoCapture owner;
    public final String cameraId;
    public final Size size;

    public PendingStartCallback(VideoCapture owner, String cameraId, Size size2) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.size = size2;
    }

    @Override
    public final void onError() {
        // Errors reported after the owner has switched to another camera are ignored.
        if (this.owner.isCurrentCamera(this.cameraId)) {
            VideoCapture capture = this.owner;
            String str = this.cameraId;
            capture.setupEncoder(str, this.size);
            this.owner.notifyReset();
        }
    }
}
