package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Starts the demo button animation on a new thread and returns straight away.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.DemoFragment$runAnimation$1", f = "DemoFragment.kt", l = {}, m = "invokeSuspend")
public final class DemoRunAnimation extends sh.i_2 implements wh.p_2 {
    public final DemoFragment fragment;

    public DemoRunAnimation(DemoFragment demoFragment, qh.d_2<? super DemoRunAnimation> continuation) {
        super(2, (qh.d_2) continuation);
        this.fragment = demoFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        DemoFragment demoFragment = this.fragment;
        ImageView enterBackground = demoFragment.enterBackground;
        if (enterBackground != null) {
            // NoOpRunnable and an object built with the fragment are the callbacks given to
            // AnimationCallbacks with this view.
            NoOpRunnable noOpRunnable = new NoOpRunnable(0);
            androidx.emoji2.text.m_2 endCallback = new androidx.emoji2.text.m_2(8, demoFragment);
            Context context = enterBackground.getContext();
            xh.i_2.e(context, "imageView.context");
            // The drawable is fixed here, not passed in.
            Thread thread = new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, new AnimationCallbacks(noOpRunnable, enterBackground, endCallback)));
            thread.start();
            return mh.v_2.a;
        }
        // A null enterBackground ends in this call. The label passed differs from the field name.
        xh.i_2.l("nextBackgroundImageView");
        throw null;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new DemoRunAnimation(this.fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        return ((DemoRunAnimation) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }
}
