/*
 * Coroutine body that starts the exit button animation on the recovery-code screen. It has no
 * suspension points, so each run finishes in one step. It fails fast if resumed with a failure,
 * then starts a background thread running a LoadTask for the btn_exit_active_animation resource.
 * That task gets the image view's context and animation callbacks built from the image view and
 * the fragment. The coroutine returns at once without waiting for the thread.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AuthScreenFragment$runRecoveryCodeExitAnimation$1", f = "AuthScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryExitAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final AuthScreenFragment fragment;

    public RecoveryExitAnimationJob(ImageView imageView, AuthScreenFragment authScreenFragment, Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.fragment = authScreenFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each start makes a fresh instance bound to the given continuation, carrying over the
        // view and the fragment.
        return new RecoveryExitAnimationJob(this.imageView, this.fragment, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RecoveryExitAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        androidx.appcompat.widget.n1_2 n12 = new androidx.appcompat.widget.n1_2(8, this.fragment);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        new Thread(new unnamed.LoadTask(R.drawable.btn_exit_active_animation, 0, context, new unnamed.AnimationCallbacks(new DispatchRunnable(0), imageView, n12))).start();
        return Unit.INSTANCE;
    }
}
