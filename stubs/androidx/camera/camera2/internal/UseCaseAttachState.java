package androidx.camera.camera2.internal;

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

    public static final class UseCaseAttachInfo {
        public boolean mAttached;
    }
}
