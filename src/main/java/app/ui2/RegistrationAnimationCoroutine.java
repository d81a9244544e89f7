package app.ui2;

import android.content.Context;
import android.widget.ImageView;

/**
 * Starts the given animation drawable on imageView. The load runs on a new plain thread, and the
 * coroutine body returns at once.
 */
@sh.DebugMetadata(c="com.zalritra.heavenappandroid.ui.screens.RegistrationScreenFragment$runAnimation$1", f="RegistrationScreenFragment.kt", l={}, m="invokeSuspend")
public final class RegistrationAnimationCoroutine extends sh.SuspendLambda implements wh.p_2 {
    public final int drawableRes;
    public final ImageView imageView;
    public final RegistrationScreenFragment screen;

    public RegistrationAnimationCoroutine(int drawableRes, ImageView imageView, RegistrationScreenFragment screen, qh.Continuation<? super RegistrationAnimationCoroutine> continuation) {
        super(2, (qh.Continuation)continuation);
        this.drawableRes = drawableRes;
        this.imageView = imageView;
        this.screen = screen;
    }

    @Override
    public qh.Continuation<mh.Unit> create(Object object, qh.Continuation<?> continuation) {
        // Copies the drawable, view and screen into a new instance, so each launch runs with its
        // own state.
        return (qh.Continuation<mh.Unit>)(qh.Continuation)new RegistrationAnimationCoroutine(this.drawableRes, this.imageView, this.screen, (qh.Continuation)continuation);
    }

    @Override
    public Object h(Object object, Object object2) {
        return ((RegistrationAnimationCoroutine)(Object)this.create((gi.CoroutineScope)object, (qh.Continuation)object2)).invokeSuspend((Object)mh.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        int n = this.drawableRes;
        ImageView imageView = this.imageView;
        PlaceholderRunnable runnable = new PlaceholderRunnable(7);
        ImageAnimationAction action = new ImageAnimationAction(n, 2, this.screen, imageView);
        xh.Intrinsics.f(imageView, "imageView");
        Context context = imageView.getContext();
        xh.Intrinsics.e(context, "imageView.context");
        // The thread is not joined or kept. Cancelling the coroutine does not stop it, and its
        // callbacks may still reach imageView afterwards.
        new Thread(new unnamed.LoadTask(n, 0, context, new unnamed.AnimationCallbacks(runnable, imageView, action))).start();
        return mh.Unit.a;
    }
}
