package app.camera2;

import android.graphics.Rect;

/**
 * Stand-in for the camera device library's forwarding image (absent from the first commit), which
 * the copy of its close-once wrapper extends: every call goes to the wrapped image.
 */
public abstract class ForwardingImageProxy implements ImageProxy {
    protected final ImageProxy image;

    protected ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    @Override
    public synchronized void close() {
        image.close();
    }

    @Override
    public synchronized Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public synchronized int getFormat() {
        return image.getFormat();
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized ImageProxy.Plane[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public CameraCaptureSource getCaptureSource() {
        return image.getCaptureSource();
    }
}
