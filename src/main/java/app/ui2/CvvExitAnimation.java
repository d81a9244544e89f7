/*
 * Starts the exit animation on the payment screen's CVV card background. When run, it reads the
 * background image view from the fragment and builds an AnimationCallbacks from two
 * EmptyTaskRunnable instances and that view. It then hands the callbacks to a LoadTask that loads
 * the exit-animation drawable on a new thread. The body never suspends and finishes as soon as the
 * thread is started.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment$runCvvCardApplyBtnExitAnimation$1", f = "PaymentScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class CvvExitAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentScreenFragment fragment;


    public CvvExitAnimation(PaymentScreenFragment fragment, Continuation<? super CvvExitAnimation> continuation) {
        // Arity 2 counts the scope argument and the continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance with its own continuation; only the fragment is shared
        // between them.
        return (Continuation) new CvvExitAnimation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body with Unit. The scope argument is cast but not
        // used by the body.
        return ((CvvExitAnimation) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any view is read.
        ResultKt.throwOnFailure(result);
        final ImageView imageView = this.fragment.cvvCardApplyBackground;
        // The background view is set late; running this before it is assigned throws.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvvCardPayBackground");
            throw null;
        }
        final EmptyTaskRunnable callback = new EmptyTaskRunnable(7);

        EmptyTaskRunnable callface7 = new EmptyTaskRunnable(11);

        final Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        final var handler = new AnimationCallbacks(callback, imageView, callface7);
        // The loader runs on its own thread, so this body returns at once without waiting for the
        // drawable. Every run starts a separate thread.
        new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, handler)).start();
        return Unit.INSTANCE;
    }
}
