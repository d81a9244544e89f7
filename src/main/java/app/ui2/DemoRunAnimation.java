/*
 * Starts a background load of the btn_active_animation drawable onto the demo screen's
 * enterBackground view from inside a coroutine. invoke builds a fresh copy through create and runs
 * invokeSuspend once with Unit. invokeSuspend reads the view from the fragment and puts it into
 * AnimationCallbacks with a NoOpRunnable and an m_2 built over the fragment. It then runs a
 * LoadTask for the drawable on a new Thread and returns Unit without waiting for it.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.DemoFragment$runAnimation$1", f = "DemoFragment.kt", l = {}, m = "invokeSuspend")
public final class DemoRunAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DemoFragment fragment;

    public DemoRunAnimation(DemoFragment demoFragment, Continuation<? super DemoRunAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = demoFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        DemoFragment demoFragment = this.fragment;
        // Read when the coroutine runs. If the fragment has not set it yet, the method throws
        // below and no thread is started.
        ImageView enterBackground = demoFragment.enterBackground;
        if (enterBackground != null) {
            NoOpRunnable noOpRunnable = new NoOpRunnable(0);
            androidx.emoji2.text.m_2 endCallback = new androidx.emoji2.text.m_2(8, demoFragment);
            Context context = enterBackground.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            Thread thread = new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, new AnimationCallbacks(noOpRunnable, enterBackground, endCallback)));
            // The thread is not kept, so each call starts its own independent load.
            thread.start();
            return Unit.INSTANCE;
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("nextBackgroundImageView");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The first argument is ignored. Only the captured fragment is copied into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new DemoRunAnimation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((DemoRunAnimation) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
