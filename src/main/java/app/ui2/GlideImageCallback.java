/*
 * Lets callers pass Kotlin lambdas where Glide expects a RequestListener. Both methods return
 * false, so Glide still does its usual handling: it sets the loaded drawable on the target, or
 * runs the target's failure handling.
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
 * Image load listener that forwards success to onSuccess, ignoring the loaded object, and passes
 * the GlideException error to onError.
 */
public final class GlideImageCallback implements RequestListener<Drawable> {
    public final Function0<Unit> onSuccess;
    public final Function1<GlideException, Unit> onError;

    /**
     * Takes raw function types, so the argument types are not checked when the listener is built.
     */
    public GlideImageCallback(Function0 imageLoadedAction, Function1 imageLoadFailedAction) {
        this.onSuccess = imageLoadedAction;
        this.onError = imageLoadFailedAction;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The drawable, model, target, data source and first-resource flag are all ignored; only
        // the call itself is reported.
        onSuccess.invoke();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.onError.invoke(error);
        return false;
    }
}
