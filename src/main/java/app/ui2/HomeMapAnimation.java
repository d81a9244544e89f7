package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.ui.handlers.ReferenceHoldingRunnable;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Coroutine body for the map screen animation. It starts a thread and returns at once.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.HomeMapFragment$runAnimation$1", f = "HomeMapFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeMapAnimation extends sh.i_2 implements wh.p_2 {
    public final int duration;

    public final ImageView imageView;

    public final MapFragment fragment;

    public HomeMapAnimation(int duration, ImageView imageView, MapFragment mapFragment, qh.d_2<? super HomeMapAnimation> continuation) {
        super(2, (qh.d_2) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        // ReferenceHoldingRunnable(6) and MapImageLoadTask are passed with the view to
        // AnimationCallbacks.
        ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(6);
        MapFragment mapFragment = this.fragment;
        MapImageLoadTask imageLoadTask = new MapImageLoadTask(mapFragment, duration, imageView);
        xh.i_2.f(imageView, "imageView");
        Context context = imageView.getContext();
        xh.i_2.e(context, "imageView.context");
        // The duration is the LoadTask's first argument, with kind 0 and the view's context.
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(referenceHoldingRunnable, imageView, imageLoadTask)));
        thread.start();
        return mh.v_2.a;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same duration, view and fragment.
        return (qh.d_2<mh.v_2>) (qh.d_2) new HomeMapAnimation(this.duration, this.imageView, this.fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        // h always goes through create, so no two runs share an instance.
        return ((HomeMapAnimation) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }
}
