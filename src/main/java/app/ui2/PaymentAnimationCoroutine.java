/*
 * Plays the payment screen's button animation on an image view captured at construction. A
 * PlaceholderRunnable and a DispatchRunnable3 holding both the fragment and that same view are
 * wrapped with the view in AnimationCallbacks. A LoadTask for the active-button drawable, not the
 * exit one, is then started on a new thread, and the body completes without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.DispatchRunnable3;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final PaymentScreenFragment fragment;

    public PaymentAnimationCoroutine(ImageView imageView, PaymentScreenFragment paymentScreenFragment, Continuation<? super PaymentAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every launch builds a new instance carrying the same view and fragment, so no coroutine
        // state leaks between launches.
        return (Continuation<Unit>) (Continuation) new PaymentAnimationCoroutine(this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no animation work starts in that case.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        PlaceholderRunnable placeholderRunnable = new PlaceholderRunnable(5);
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        DispatchRunnable3 dispatchRunnable = new DispatchRunnable3(5, paymentScreenFragment, imageView);
        // If the captured view is null, NullPointerException is thrown here, before the context is
        // read and before any thread exists.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(placeholderRunnable, imageView, dispatchRunnable);
        // start() hands the load to a separate thread, and Unit is returned at once without
        // waiting for it to finish.
        new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
