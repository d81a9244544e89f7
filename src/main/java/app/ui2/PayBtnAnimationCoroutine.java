package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/* compiled from: PaymentScreenFragment.kt */
public final class PayBtnAnimationCoroutine extends sh.i_2 implements wh.p_2 {
    public final PaymentScreenFragment owner;

    public PayBtnAnimationCoroutine(PaymentScreenFragment paymentScreenFragment, qh.d_2<? super PayBtnAnimationCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.owner = paymentScreenFragment;
    }

    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> continuation) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new PayBtnAnimationCoroutine(this.owner, (qh.d_2) continuation);
    }

    public final Object h(Object obj, Object obj2) {
        return ((PayBtnAnimationCoroutine) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    /**
     * Returns right after starting the loader thread, so the animation finishes later, without the
     * coroutine waiting for it.
     */
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        PaymentScreenFragment paymentScreenFragment = this.owner;
        ImageView payBtnBackground = paymentScreenFragment.payBtnBackground;
        if (payBtnBackground != null) {
            // The callbacks hold the image view and the fragment, so both stay reachable until the
            // loader thread is done.
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(new MoveStep(6), payBtnBackground, new androidx.emoji2.text.m_2(10, paymentScreenFragment));
            Context context = payBtnBackground.getContext();
            xh.i_2.e(context, "imageView.context");
            // Each run starts its own thread; repeated runs start several loaders.
            new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();
            return mh.v_2.a;
        }
        // Throws when payBtnBackground is null, before any thread is started.
        xh.i_2.l("payBtnBackground");
        throw null;
    }
}
