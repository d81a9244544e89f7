package app.camera2;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final c_2 processor;
    public final Executor executor;
    public final u.h0_2.a_2 callback;

    public ImageAvailableListener(c_2 processor, w.b_2 executor2, u.h0_2.a_2 callback) {
        this.processor = processor;
        this.executor = executor2;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        c_2 processor = this.processor;
        Executor executor2 = this.executor;
        u.h0_2.a_2 callback = this.callback;
        executor2.execute(new n.p_2(1, processor, callback));
    }
}
