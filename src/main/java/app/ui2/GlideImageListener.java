package app.ui2;

import android.graphics.drawable.Drawable;

/**
 * Image load listener that forwards success to onReady and passes the r4.r_2 error to onFailure.
 */
public final class GlideImageListener implements g5.f_2<Drawable> {
    public final wh.a_2<mh.v_2> onReady;
    public final wh.l_2<r4.r_2, mh.v_2> onFailure;

    public GlideImageListener(wh.a_2<mh.v_2> onReady, wh.l_2<? super r4.r_2, mh.v_2> onFailure) {
        this.onReady = onReady;
        // This cast only narrows the wildcard type and is not checked at runtime.
        this.onFailure = (wh.l_2<r4.r_2, mh.v_2>) onFailure;
    }

    @Override
    public void a(Object obj) {
        this.onReady.invoke();
    }

    @Override
    public void b(r4.r_2 error) {
        this.onFailure.invoke(error);
    }
}
