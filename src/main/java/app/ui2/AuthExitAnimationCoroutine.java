/*
 * Plays the authentication screen's exit animation. The body reads the fragment's background image
 * view and wraps it, with two callback objects, in AnimationCallbacks. It then starts a LoadTask
 * for the exit-animation drawable on a new thread and returns without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.IntLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AuthScreenFragment$runExitAnimation$1", f = "AuthScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class AuthExitAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthScreenFragment fragment;

    public AuthExitAnimationCoroutine(AuthScreenFragment authScreenFragment, Continuation<? super AuthExitAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = authScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance that holds the same fragment, so runs share nothing
        // but that fragment.
        return (Continuation<Unit>) (Continuation) new AuthExitAnimationCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthExitAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs in that
        // case.
        ResultKt.throwOnFailure(obj);
        AuthScreenFragment authScreenFragment = this.fragment;
        // The view is read when the body runs, not when the coroutine is built. If the property is
        // still unset, UninitializedPropertyAccessException is thrown and no thread starts.
        ImageView b = authScreenFragment.enterBackgroundImage;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterBackgroundImage");
            throw null;
        }
        IntLambda intLambda = new IntLambda(1);
        androidx.activity.k_2 exitAction = new androidx.activity.k_2(8, authScreenFragment);
        Context context = b.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(intLambda, b, exitAction);
        // The loading work runs off the calling thread, and invokeSuspend returns Unit right after
        // start() without waiting for it.
        new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, callbacks))
                .start();
        return Unit.INSTANCE;
    }
}
