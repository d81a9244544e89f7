/*
 * Bridges ImageReader's listener to an ImageReaderProxy listener. Each notification that an image
 * is available is posted to the stored executor, and the callback then receives the stored
 * MetadataImageReader instead of the raw ImageReader.
 */
package app.camera2;

import android.media.ImageReader;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final MetadataImageReader processor;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener callback;

    public ImageAvailableListener(MetadataImageReader processor, Executor executor2, ImageReaderProxy.OnImageAvailableListener callback) {
        this.processor = processor;
        this.executor = executor2;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        MetadataImageReader processor = this.processor;
        Executor executor2 = this.executor;
        ImageReaderProxy.OnImageAvailableListener callback = this.callback;
        // The fields are read into locals so that the lambda captures their values; the
        // imageReader argument is not passed on.
        executor2.execute(() -> callback.onImageAvailable(processor));
    }
}
