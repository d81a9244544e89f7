package app.ui2;

import android.graphics.drawable.Drawable;

/**
 * Image load listener that forwards success to onSuccess, ignoring the loaded object, and passes
 * the r4.r_2 error to onError.
 */
public final class GlideImageCallback implements g5.f_2<Drawable> {
    public final wh.a_2<mh.v_2> onSuccess;
    public final wh.l_2<r4.r_2, mh.v_2> onError;

    public GlideImageCallback(ImageLoadedAction imageLoadedAction, ImageLoadFailedAction imageLoadFailedAction) {
        this.onSuccess = imageLoadedAction;
        this.onError = imageLoadFailedAction;
    }

    @Override
    public void a(Object obj) {
        onSuccess.invoke();
    }

    @Override
    public void b(r4.r_2 error) {
        this.onError.invoke(error);
    }
}
