package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.futures.Observable;
import app.transform.ResultMapper;

public final class SessionResultMapper implements ResultMapper {
    public final CameraSessionState owner;
    public final List entries;
    public final long timeoutMs;

    public SessionResultMapper(CameraSessionState cameraSessionState, ArrayList arrayList) {
        this.owner = cameraSessionState;
        this.entries = arrayList;
        this.timeoutMs = 5000L;
    }

    /**
     * The incoming list is ignored. Every call starts again with the entries captured at
     * construction and the fixed 5000 ms timeout.
     */
    @Override
    public final Observable apply(Object obj) {
        CameraSessionState cameraSessionState = this.owner;
        List entries = this.entries;
        long j = this.timeoutMs;
        List list = (List) obj;
        return CameraSessionState.startWithTimeout(cameraSessionState, entries, j);
    }
}
