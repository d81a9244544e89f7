package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.EmptyRunnable;
import app.ui.handlers.ImageLoadTask;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Coroutine body for the avatar animation. It starts a thread and returns at once.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.AccountAvatarFragment$runAnimation$1", f = "AccountAvatarFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountAvatarAnimation extends sh.i_2 implements wh.p_2 {
    public final int duration;

    public final ImageView imageView;

    public final AccountAvatarFragment fragment;

    public AccountAvatarAnimation(int duration, ImageView imageView, AccountAvatarFragment accountAvatarFragment, qh.d_2<? super AccountAvatarAnimation> continuation) {
        super(2, (qh.d_2) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = accountAvatarFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        // EmptyRunnable(3) and an ImageLoadTask of kind 1 become the callbacks around the image
        // view.
        EmptyRunnable emptyRunnable = new EmptyRunnable(3);
        AccountAvatarFragment accountAvatarFragment = this.fragment;
        ImageLoadTask imageLoadTask = new ImageLoadTask(accountAvatarFragment, duration, imageView, 1);
        xh.i_2.f(imageView, "imageView");
        Context context = imageView.getContext();
        xh.i_2.e(context, "imageView.context");
        // The duration is the LoadTask's first argument, with kind 0 and the view's context.
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(emptyRunnable, imageView, imageLoadTask)));
        thread.start();
        return mh.v_2.a;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same duration, view and fragment.
        return (qh.d_2<mh.v_2>) (qh.d_2) new AccountAvatarAnimation(this.duration, this.imageView, this.fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        // h always goes through create, so no two runs share an instance.
        return ((AccountAvatarAnimation) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }
}
