/*
 * Plays the recovery-code exit animation for the change-password screen on an image view captured
 * at construction. An EmptyTaskRunnable and a DispatchRunnable bound to the fragment are bundled
 * with the view into AnimationCallbacks. A LoadTask for the exit-animation drawable is then run on
 * a new thread, and the body ends without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.actionbar.DispatchRunnable;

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
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runRecoveryCodeExitAnimation$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryCodeExitAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final ChangePasswordFragment fragment;

    public RecoveryCodeExitAnimationCoroutine(ImageView imageView, ChangePasswordFragment changePasswordFragment, Continuation<? super RecoveryCodeExitAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch reuses the captured view and fragment, so each launch starts
        // from the same inputs.
        return (Continuation<Unit>) (Continuation) new RecoveryCodeExitAnimationCoroutine(this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoveryCodeExitAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When the coroutine is resumed with a failure, that failure is rethrown before any
        // callback object is created.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        EmptyTaskRunnable emptyTaskRunnable = new EmptyTaskRunnable(0);
        ChangePasswordFragment changePasswordFragment = this.fragment;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(10, changePasswordFragment);
        // A null view stops the body here with NullPointerException, so no LoadTask is created.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(emptyTaskRunnable, imageView, dispatchRunnable);
        // The loader runs on its own thread, so this method returns Unit right away and does not
        // wait for the animation.
        new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, callbacks))
                .start();
        return Unit.INSTANCE;
    }
}
