package app.camera2;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * An image that can be closed and exposes its crop rectangle, size, format, planes and
 * capture source.
 */
public interface ImageProxy extends AutoCloseable {

    /**
     * Closes this {@link ImageProxy}.
     */
    @Override
    void close();

    /**
     * Returns the cropped {@link Rect}.
     */
    Rect getCropRect();

    /**
     * Returns the format of the image.
     */
    int getFormat();

    /**
     * Returns the height of the image.
     */
    int getHeight();

    /**
     * Returns the width of the image.
     */
    int getWidth();

    /**
     * Returns the image planes.
     */
    ImageProxy.Plane[] getPlanes();

    /**
     * Returns the {@link CameraCaptureSource} of this image.
     */
    CameraCaptureSource getCaptureSource();

    /**
     * A single plane of image data.
     */
    interface Plane {
        ByteBuffer getBuffer();
    }
}
