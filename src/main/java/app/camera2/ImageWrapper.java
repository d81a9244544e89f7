/*
 * Adapts an android.media.Image to ImageProxy. Size, format, crop rectangle and close all forward
 * to the image while holding the instance lock. The planes are wrapped once in the constructor.
 * The capture source is an ImmutableImageInfo built from an empty tag bundle, the image's
 * timestamp and a rotation of 0.
 */
package app.camera2;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

public final class ImageWrapper implements ImageProxy {
    public final Image image;
    public final ImmutableImageInfo imageInfo;
    public final PlaneProxy[] planes;

    public ImageWrapper(Image image2) {
        this.image = image2;
        Image.Plane[] planes2 = image2.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (planes2 != null) {
            this.planes = new PlaneProxy[planes2.length];
            for (int i = 0; i < planes2.length; i++) {
                this.planes[i] = new PlaneProxy(planes2[i]);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }
        // The rotation is fixed at 0 here, whatever the image's orientation.
        this.imageInfo = new ImmutableImageInfo(TagBundle.emptyBundle(), image2.getTimestamp(), 0);
    }

    @Override
    public final synchronized Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public final synchronized int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final synchronized void close() {
        this.image.close();
    }

    @Override
    public final synchronized int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final synchronized int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final CameraCaptureSource getCaptureSource() {
        return this.imageInfo;
    }

    @Override
    public final synchronized ImageProxy.Plane[] getPlanes() {
        return this.planes;
    }

    /**
     * Wraps one image plane and hands out its buffer under this wrapper's own lock.
     */
    public static final class PlaneProxy implements ImageProxy.Plane {
        public final Image.Plane plane;

        public PlaneProxy(Image.Plane plane2) {
            this.plane = plane2;
        }

        @Override
        public final synchronized ByteBuffer getBuffer() {
            return this.plane.getBuffer();
        }
    }
}
