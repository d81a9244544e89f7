package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

/**
 * Starts the active-button animation on the CVV apply background. Loading runs on a new plain
 * thread, so the coroutine body returns at once.
 */
@sh.DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runCvvCardApplyBtnAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class CvvCardAnimationCoroutine extends sh.SuspendLambda implements wh.p_2 {

    public final PaymentScreenFragment fragment;

    public CvvCardAnimationCoroutine(PaymentScreenFragment paymentScreenFragment, qh.Continuation<? super CvvCardAnimationCoroutine> continuation) {
        super(2, (qh.Continuation) continuation);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final qh.Continuation<mh.Unit> create(Object obj, qh.Continuation<?> continuation) {
        return (qh.Continuation<mh.Unit>) (qh.Continuation) new CvvCardAnimationCoroutine(this.fragment, (qh.Continuation) continuation);
    }

    @Override // wh.p_2
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs it with Unit, so captured state is never
        // shared between launches.
        return ((CvvCardAnimationCoroutine) (qh.Continuation)create((gi.CoroutineScope) obj, (qh.Continuation)obj2)).invokeSuspend(mh.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.k_2 action;
        androidx.fragment.app.s0_2.G(obj);
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        ImageView imageView = paymentScreenFragment.cvvCardApplyBackground;
        // The background view must be bound before launch, or this throws.
        if (imageView == null) {
            xh.Intrinsics.l("cvvCardPayBackground");
            throw null;
        }
        c7.a_2 runnable = new c7.a_2(8);
        action = new androidx.activity.k_2(10, paymentScreenFragment);
        Context applicationContext = imageView.getContext();
        xh.Intrinsics.e(applicationContext, "imageView.context");
        unnamed.AnimationCallbacks callbacks = new unnamed.AnimationCallbacks(runnable, imageView, action);
        // The thread is neither joined nor kept, so it can finish after the coroutine has returned
        // or been cancelled. The animation callbacks get the image view and the action.
        new Thread(new unnamed.LoadTask(R.drawable.btn_active_animation, 0, applicationContext, callbacks)).start();
        return mh.Unit.a;
    }
}
