/*
 * Connects a Glide image request to two Kotlin callbacks with typed parameters. Neither method
 * consumes the event: returning false leaves the target to show the drawable, or its failure
 * state, in the usual way.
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

/**
 * Image load listener that forwards success to onReady and passes the GlideException error to onFailure.
 */
public final class GlideImageListener implements RequestListener<Drawable> {
    public final Function0<Unit> onReady;
    public final Function1<GlideException, Unit> onFailure;

    public GlideImageListener(Function0<Unit> onReady, Function1<? super GlideException, Unit> onFailure) {
        this.onReady = onReady;
        // The cast only narrows the stored type; this class passes nothing but a GlideException to
        // it, which a function accepting any supertype can take.
        this.onFailure = (Function1<GlideException, Unit>) onFailure;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.onReady.invoke();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.onFailure.invoke(error);
        return false;
    }
}
