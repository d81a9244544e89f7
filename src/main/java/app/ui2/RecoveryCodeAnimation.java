package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.timer.TimeoutTimer2;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Coroutine body for the recovery code animation. It does no waiting itself: it starts a thread
 * and returns at once.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runRecoveryCodeAnimation$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryCodeAnimation extends sh.i_2 implements wh.p_2 {
    public final int duration;

    public final ChangePasswordFragment fragment;

    public final ImageView imageView;

    public RecoveryCodeAnimation(int duration, ImageView imageView, ChangePasswordFragment changePasswordFragment, qh.d_2<? super RecoveryCodeAnimation> continuation) {
        super(2, (qh.d_2) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // TimeoutTimer2 and a LoadTask of kind 2 are passed with the image view to
        // AnimationCallbacks.
        TimeoutTimer2 timeoutTimer2 = new TimeoutTimer2(5, changePasswordFragment);
        LoadTask loadTask = new LoadTask(duration, 2, changePasswordFragment, imageView);
        xh.i_2.f(imageView, "imageView");
        Context context = imageView.getContext();
        xh.i_2.e(context, "imageView.context");
        // The animation is loaded on a separate thread.
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(timeoutTimer2, imageView, loadTask)));
        thread.start();
        return mh.v_2.a;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same duration, view and fragment.
        return (qh.d_2<mh.v_2>) (qh.d_2) new RecoveryCodeAnimation(this.duration, this.imageView, this.fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        // h always builds a new instance through create, so no two runs share state.
        return ((RecoveryCodeAnimation) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }
}
