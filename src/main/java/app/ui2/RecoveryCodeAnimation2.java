/*
 * Plays the animation drawable given by resId on an image view of the auth screen. It builds two
 * callbacks tied to the fragment, the second of which also gets the resource id and the view. It
 * wraps both callbacks with the view in AnimationCallbacks and starts a LoadTask on a new thread
 * to load the drawable. Unlike the CVV and registration exit animations, the drawable and the view
 * come from the constructor instead of fixed values.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.ui.handlers.DeferredActionRunnable2;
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AuthScreenFragment$runRecoveryCodeAnimation$1", f = "AuthScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryCodeAnimation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final int resId;
    public final AuthScreenFragment owner;


    // All three values are stored so that create can copy them into each new instance.
    public RecoveryCodeAnimation2(int resId, ImageView imageView, AuthScreenFragment owner, Continuation<? super RecoveryCodeAnimation2> continuation) {
        super(2, (Continuation) continuation);
        this.resId = resId;
        this.imageView = imageView;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RecoveryCodeAnimation2(this.resId, this.imageView, this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoveryCodeAnimation2) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before any work starts.
        ResultKt.throwOnFailure(result);
        int resId = this.resId;
        final ImageView imageView = this.imageView;
        AuthScreenFragment owner = this.owner;

        androidx.appcompat.widget.j1_2 callface2 = new androidx.appcompat.widget.j1_2(14, owner);

        // Both callbacks hold the fragment; only this second one also receives resId and the view.
        DeferredActionRunnable2 callface7 = new DeferredActionRunnable2(owner, resId, imageView, 1);

        // A null view throws here, before the thread is started.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        final var handler = new AnimationCallbacks(callface2, imageView, callface7);
        // The loader runs on its own thread, so the coroutine finishes without waiting for the
        // drawable. Each run starts another thread.
        new Thread(new LoadTask(resId, 0, context, handler)).start();
        return Unit.INSTANCE;
    }
}
