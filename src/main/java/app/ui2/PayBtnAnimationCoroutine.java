/*
 * Coroutine body for PaymentScreenFragment that starts loading R.drawable.btn_active_animation for
 * payBtnBackground. It pairs the view with a MoveStep and a fragment callback in
 * AnimationCallbacks, runs a LoadTask on a new Thread and returns Unit without suspending. Each
 * invoke goes through create, so it runs a new instance bound to the continuation passed in.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: PaymentScreenFragment.kt */
public final class PayBtnAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentScreenFragment owner;

    public PayBtnAnimationCoroutine(PaymentScreenFragment paymentScreenFragment, Continuation<? super PayBtnAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = paymentScreenFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayBtnAnimationCoroutine(this.owner, (Continuation) continuation);
    }

    /**
     * The first argument is cast to CoroutineScope, but create ignores it, so only the
     * continuation carries over.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((PayBtnAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Throws the stored exception if resumed with a failure; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        PaymentScreenFragment paymentScreenFragment = this.owner;
        ImageView payBtnBackground = paymentScreenFragment.payBtnBackground;
        if (payBtnBackground != null) {
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(new MoveStep(6), payBtnBackground, new androidx.emoji2.text.m_2(10, paymentScreenFragment));
            Context context = payBtnBackground.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            // The Thread is started and not joined, so loading finishes after this coroutine has
            // already completed.
            new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();
            return Unit.INSTANCE;
        }
        // Reached only when payBtnBackground is unassigned; the call always throws, leaving throw
        // null unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("payBtnBackground");
        throw null;
    }
}
