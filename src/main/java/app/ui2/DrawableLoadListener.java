package app.ui2;

import android.graphics.drawable.Drawable;

import imageerrors.ImageLoadException;
import imageloading.ImageLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts image-load results to two callbacks. Success calls readyCallback without the image;
 * failure passes the exception on.
 */
public final class DrawableLoadListener implements ImageLoadListener<Drawable> {
    public final Function0<Unit> readyCallback;
    public final Function1<ImageLoadException, Unit> failureCallback;

    public DrawableLoadListener(ImageReadyCallback imageReadyCallback, ImageFailedCallback imageFailedCallback) {
        this.readyCallback = imageReadyCallback;
        this.failureCallback = imageFailedCallback;
    }

    @Override
    public final void onLoaded(Object obj) {
        // A result that is not a Drawable throws ClassCastException before readyCallback runs.
        Drawable drawable = (Drawable) obj;
        this.readyCallback.invoke();
    }

    @Override
    public final void onFailed(ImageLoadException exception) {
        this.failureCallback.invoke(exception);
    }
}
