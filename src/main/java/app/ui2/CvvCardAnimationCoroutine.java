/*
 * Coroutine body that starts the button animation on the payment screen's CVV card background. It
 * takes that image view from the fragment, builds the callbacks and hands the loading of the
 * btn_active_animation drawable to a new thread. It then returns at once without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runCvvCardApplyBtnAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class CvvCardAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentScreenFragment fragment;

    public CvvCardAnimationCoroutine(PaymentScreenFragment paymentScreenFragment, Continuation<? super CvvCardAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance that carries the same fragment, as the coroutine builders
        // expect from create.
        return (Continuation<Unit>) (Continuation) new CvvCardAnimationCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Called by the coroutine machinery with the scope and the continuation; it builds a new
        // instance and runs its body directly.
        return ((CvvCardAnimationCoroutine) (Continuation)create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.k_2 action;
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        ImageView imageView = paymentScreenFragment.cvvCardApplyBackground;
        // The background view must already be set on the fragment; otherwise
        // UninitializedPropertyAccessException is thrown and nothing starts.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvvCardPayBackground");
            throw null;
        }
        EmptyTaskRunnable runnable = new EmptyTaskRunnable(8);
        action = new androidx.activity.k_2(10, paymentScreenFragment);
        Context applicationContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "imageView.context");
        unnamed.AnimationCallbacks callbacks = new unnamed.AnimationCallbacks(runnable, imageView, action);
        // The loading runs on a plain thread, so the coroutine completes as soon as that thread is
        // started. The callbacks carry the image view and both actions into the thread.
        new Thread(new unnamed.LoadTask(R.drawable.btn_active_animation, 0, applicationContext, callbacks)).start();
        return Unit.INSTANCE;
    }
}
