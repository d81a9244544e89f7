package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import async.Observable;
import futures.ResultMapper;
import sessionparams.SessionSetup;

public final class CameraSessionMapper implements ResultMapper {
    public final CameraSessionState owner;
    public final CameraDevice cameraDevice;
    public final SessionSetup sessionConfig;

    public CameraSessionMapper(CameraSessionState owner, CameraDevice cameraDevice, SessionSetup sessionConfig) {
        this.owner = owner;
        this.cameraDevice = cameraDevice;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Observable apply(Object obj) {
        List list = (List) obj;
        return CameraSessionState.openSession(owner, cameraDevice, sessionConfig);
    }
}
