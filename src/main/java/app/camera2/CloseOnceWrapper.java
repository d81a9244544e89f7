/*
 * Wraps an image so that repeated or concurrent close calls reach the wrapped image only once.
 */
package app.camera2;

public final class CloseOnceWrapper extends ForwardingImageProxy {
    public boolean closed = false;

    public CloseOnceWrapper(ImageProxy imageProxy) {
        super(imageProxy);
    }

    @Override
    public final synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
