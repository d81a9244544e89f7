package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class TagBundle {
    private static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    protected final Map<String, Object> tagMap;

    protected TagBundle(Map<String, Object> tagMap) {
        this.tagMap = tagMap;
    }

    public static TagBundle emptyBundle() {
        return EMPTY;
    }

    public Object getTag(String key) {
        return tagMap.get(key);
    }
}
