/*
 * Adapts a Glide image request to two plain callbacks. When the drawable is ready, the no-argument
 * callback runs. When loading fails, the failure callback receives the GlideException. Both
 * handlers return false, so Glide still delivers the result or the error to its target as usual.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    public final Function0<Unit> readyCallback;
    public final Function1<GlideException, Unit> failureCallback;

    public DrawableLoadListener(Function0<Unit> imageReadyCallback, Function1<GlideException, Unit> imageFailedCallback) {
        this.readyCallback = imageReadyCallback;
        this.failureCallback = imageFailedCallback;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        this.readyCallback.invoke();
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.failureCallback.invoke(exception);
        return false;
    }
}
