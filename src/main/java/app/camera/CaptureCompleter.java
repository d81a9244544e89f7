package app.camera;

import android.hardware.camera2.CameraAccessException;

import java.util.List;

public final class CaptureCompleter implements f0.b_2.c_2 {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureCompleter(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final String c(f0.b_2.a_2 completer) throws CameraAccessException {
        switch (this.taskType) {
            case 0:
                {
                    SyncCaptureSession session = (SyncCaptureSession) this.first;
                    o.g_2 cameraDevice = (o.g_2) this.second;
                    p.g_2 sessionConfig = (p.g_2) this.third;
                    // Runs under session.lock so the completer check and the opening cannot race
                    // another open.
                    synchronized (session.lock) {
                        boolean unset = true;
                        if (session.openCaptureSessionCompleter != null) {
                            unset = false;
                        }
                        // The completer may be set only once; a second open on the same session
                        // fails this check.
                        bd.l_2.o("The openCaptureSessionCompleter can only set once!", unset);
                        session.openCaptureSessionCompleter = completer;
                        // The completer is stored before the open call so that callbacks raised
                        // while opening can find it.
                        cameraDevice.a.a(sessionConfig);
                        return "openCaptureSession[session=" + session + "]";
                    }
                }
            default:
                {
                    androidx.camera.view.e_2 controller = (androidx.camera.view.e_2) this.first;
                    t.l_2 cameraInfo = (t.l_2) this.second;
                    List callbacks = (List) this.third;
                    controller.getClass();
                    androidx.camera.view.d_2 callback = new androidx.camera.view.d_2(completer, cameraInfo);
                    // The callback is recorded in the list before it is registered with
                    // cameraInfo.
                    callbacks.add(callback);
                    ((u.l_2) cameraInfo).f(bd.l_2.t(), callback);
                    return "waitForCaptureResult";
                }
        }
    }
}
