package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class UseCaseAttachState {
    public final Map<String, UseCaseAttachInfo> mAttachedUseCasesToInfoMap = new LinkedHashMap<>();

    /** The names of the attached use cases. */
    public Collection<String> getAttachedSessionConfigs() {
        Collection<String> attached = new ArrayList<>();
        mAttachedUseCasesToInfoMap.forEach((name, info) -> {
            if (info.mAttached) {
                attached.add(name);
            }
        });
        return attached;
    }

    /** Replaces the session configuration of an attached use case. */
    public void updateUseCase(String useCaseName, SessionConfig sessionConfig) {
        UseCaseAttachInfo info = mAttachedUseCasesToInfoMap.get(useCaseName);
        if (info != null) {
            info.sessionConfig = sessionConfig;
        }
    }

    public static final class UseCaseAttachInfo {
        public SessionConfig sessionConfig;
        public boolean mAttached;
        public boolean mActive;

        public UseCaseAttachInfo(SessionConfig sessionConfig) {
            this.sessionConfig = sessionConfig;
        }
    }
}
