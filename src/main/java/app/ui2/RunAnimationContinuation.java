/*
 * Runs one pass of a coroutine body that starts the active-button animation on the recovery code
 * screen's enterBtnBackground image. It builds an AnimationLoadedCallback from a NoOpRunnable, the
 * image view and an androidx.emoji2.text.m_2 built with the fragment. It then starts a new thread
 * running an AnimationLoader for the btn_active_animation drawable with that callback. create
 * makes a fresh instance for the same fragment, and invoke runs it with Unit.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.RecoveryCodeFragment$runAnimation$1", f = "RecoveryCodeFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoveryCodeFragment this$0;

    public RunAnimationContinuation(RecoveryCodeFragment recoveryCodeFragment, Continuation<? super RunAnimationContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = recoveryCodeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RunAnimationContinuation(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((RunAnimationContinuation) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any view is touched.
        ResultKt.throwOnFailure(obj);
        RecoveryCodeFragment recoveryCodeFragment = this.this$0;
        ImageView enterBtnBackground = recoveryCodeFragment.enterBtnBackground;
        // An unbound enterBtnBackground throws UninitializedPropertyAccessException and no thread
        // is started.
        if (enterBtnBackground != null) {
            NoOpRunnable noOpRunnable = new NoOpRunnable(7);
            androidx.emoji2.text.m_2 onFinished = new androidx.emoji2.text.m_2(11, recoveryCodeFragment);
            Context context = enterBtnBackground.getContext();
            unnamed.AnimationLoadedCallback callback = new unnamed.AnimationLoadedCallback(noOpRunnable, enterBtnBackground, onFinished);
            // The animation frames are loaded off the main thread
            new Thread(new unnamed.AnimationLoader(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, callback)).start();
            // Returns without waiting for the loader thread; anything after loading goes through
            // the callback.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enterBtnBackground");
        throw null;
    }
}
