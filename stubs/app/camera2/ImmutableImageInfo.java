package app.camera2;

import androidx.camera.core.impl.TagBundle;

/**
 * Stand-in for the camera device library's immutable image info (generated code there, absent from
 * the first commit) that the copy of its image wrapper creates: tag bundle, timestamp and rotation.
 */
public final class ImmutableImageInfo extends FrameInfoBase {
    private final TagBundle tagBundle;
    private final long timestamp;
    private final int rotationDegrees;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public TagBundle getMetadata() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
