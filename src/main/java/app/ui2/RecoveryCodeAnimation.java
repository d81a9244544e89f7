/*
 * Starts a background load for an image view on the change-password screen from inside a
 * coroutine. invoke builds a fresh copy through create and runs invokeSuspend once with Unit.
 * invokeSuspend puts the image view, a TimeoutTimer2 over the fragment and a second LoadTask into
 * AnimationCallbacks. It hands those with the int value to an outer LoadTask that runs on a new
 * Thread. The coroutine returns Unit without waiting, so the load finishes after the coroutine has
 * completed.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.timer.TimeoutTimer2;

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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runRecoveryCodeAnimation$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecoveryCodeAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Goes to both LoadTask instances built in invokeSuspend, so both work from the same value.
    public final int duration;

    public final ChangePasswordFragment fragment;

    public final ImageView imageView;

    public RecoveryCodeAnimation(int duration, ImageView imageView, ChangePasswordFragment changePasswordFragment, Continuation<? super RecoveryCodeAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        TimeoutTimer2 timeoutTimer2 = new TimeoutTimer2(5, changePasswordFragment);
        // This inner LoadTask is never run on a thread of its own. It only goes into
        // AnimationCallbacks, in the slot that ImageLoadTask fills in AccountAvatarAnimation. It
        // is built from the fragment and the view rather than from a Context.
        LoadTask loadTask = new LoadTask(duration, 2, changePasswordFragment, imageView);
        // A null imageView fails here with a named-parameter error before getContext is called.
        // Both helpers above already hold it by then.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // The animation is loaded on a separate thread.
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(timeoutTimer2, imageView, loadTask)));
        // The thread is neither stored nor joined.
        thread.start();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The first argument is ignored. The captured values are copied into a new instance bound
        // to the given continuation.
        return (Continuation<Unit>) (Continuation) new RecoveryCodeAnimation(this.duration, this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((RecoveryCodeAnimation) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
