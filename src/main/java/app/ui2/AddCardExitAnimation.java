package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.ScaleStep;
import app.ui.handlers.ReferenceHoldingRunnable;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Coroutine body for the add-card apply button exit animation. It starts a thread and returns at
 * once.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runAddNewCardApplyBtnExitAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class AddCardExitAnimation extends sh.i_2 implements wh.p_2 {
    public final PaymentScreenFragment fragment;

    public AddCardExitAnimation(PaymentScreenFragment paymentScreenFragment, qh.d_2<? super AddCardExitAnimation> continuation) {
        super(2, (qh.d_2) continuation);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.fragment.app.s0_2.G(object);
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        ImageView imageView = paymentScreenFragment.addNewCardApplyBackground;
        if (imageView != null) {
            ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(7);
            // ReferenceHoldingRunnable(7) and ScaleStep(7) are the callbacks passed with the
            // background view.
            ScaleStep scaleStep = new ScaleStep(7);
            Context context = imageView.getContext();
            xh.i_2.e(context, "imageView.context");
            // The exit drawable is fixed here rather than passed in.
            Thread thread = new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_exit_active_animation, 0, context, new AnimationCallbacks(referenceHoldingRunnable, imageView, scaleStep)));
            thread.start();
            return mh.v_2.a;
        }
        // A null background ends in this call. The label passed differs from the field name.
        xh.i_2.l("addNewCardBackground");
        throw null;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object object, qh.d_2<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return (qh.d_2<mh.v_2>) (qh.d_2) new AddCardExitAnimation(this.fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object object, Object continuation) {
        // h always goes through create, so no two runs share an instance.
        return ((AddCardExitAnimation) (Object) create((gi.h0_2) object, (qh.d_2) continuation)).invokeSuspend(mh.v_2.a);
    }
}
