/*
 * Hands the btn_exit_active_animation drawable resource and the payment screen's
 * addNewCardBackground view to a LoadTask that runs on its own thread, from inside a coroutine.
 * invoke builds a fresh copy through create and runs invokeSuspend once with Unit. invokeSuspend
 * reads the view from the fragment and puts it into AnimationCallbacks together with a
 * ReferenceHoldingRunnable and a ScaleStep. It then starts the load and returns Unit without
 * waiting. Unlike the sibling animation tasks, the resource is fixed here rather than passed in.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.ScaleStep;
import app.ui.handlers.ReferenceHoldingRunnable;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runAddNewCardApplyBtnExitAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class AddCardExitAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentScreenFragment fragment;

    public AddCardExitAnimation(PaymentScreenFragment paymentScreenFragment, Continuation<? super AddCardExitAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        // The view is read when the coroutine runs, not when it is created, so the fragment must
        // have set it by then.
        ImageView imageView = paymentScreenFragment.addNewCardBackground;
        if (imageView != null) {
            ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(7);
            ScaleStep scaleStep = new ScaleStep(7);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            Thread thread = new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_exit_active_animation, 0, context, new AnimationCallbacks(referenceHoldingRunnable, imageView, scaleStep)));
            // Only the outer LoadTask runs on the thread. The thread is not kept, so a second call
            // starts a second, independent load.
            thread.start();
            return Unit.INSTANCE;
        }
        // A null view means the lateinit property was never set. This call always throws, so the
        // throw null after it is never reached and only closes the method's control flow.
        Intrinsics.throwUninitializedPropertyAccessException("addNewCardBackground");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The first argument is ignored. Only the captured fragment is copied into the new
        // instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new AddCardExitAnimation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((AddCardExitAnimation) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
