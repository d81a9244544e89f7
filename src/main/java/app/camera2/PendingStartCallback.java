package app.camera2;

import android.util.Size;

public final class PendingStartCallback implements u.z0_2.c_2 {
    public final c2_2 owner;
    public final String cameraId;
    public final Size size;

    public PendingStartCallback(c2_2 owner, String cameraId, Size size2) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.size = size2;
    }

    @Override
    public final void a() {
        if (this.owner.g(this.cameraId)) {
            c2_2 capture = this.owner;
            String str = this.cameraId;
            capture.v(this.size, str);
            this.owner.i();
        }
    }
}
