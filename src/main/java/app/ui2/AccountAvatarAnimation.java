/*
 * Starts a background load for an image view on the account avatar screen from inside a coroutine,
 * then finishes without waiting for it. The coroutine runtime calls invoke, which uses create to
 * build a fresh copy bound to the new continuation and runs invokeSuspend once with Unit.
 * invokeSuspend puts the image view, an EmptyRunnable and an ImageLoadTask over the fragment into
 * AnimationCallbacks. It passes those and the int value to a LoadTask and runs that on a newly
 * started Thread.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.EmptyRunnable;
import app.ui.handlers.ImageLoadTask;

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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AccountAvatarFragment$runAnimation$1", f = "AccountAvatarFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountAvatarAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Goes both to LoadTask, as its first argument, and to ImageLoadTask. LoadTask's first
    // argument is the same slot where AddCardExitAnimation and DemoRunAnimation pass a drawable
    // resource id.
    public final int duration;

    public final ImageView imageView;

    public final AccountAvatarFragment fragment;

    public AccountAvatarAnimation(int duration, ImageView imageView, AccountAvatarFragment accountAvatarFragment, Continuation<? super AccountAvatarAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = accountAvatarFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows only if the coroutine was resumed with a failure. invoke always passes Unit, so
        // on that path nothing is thrown.
        ResultKt.throwOnFailure(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        EmptyRunnable emptyRunnable = new EmptyRunnable(3);
        AccountAvatarFragment accountAvatarFragment = this.fragment;
        ImageLoadTask imageLoadTask = new ImageLoadTask(accountAvatarFragment, duration, imageView, 1);
        // A null imageView fails here with a named-parameter error before getContext is called.
        // The ImageLoadTask above has already been built with it by then.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(emptyRunnable, imageView, imageLoadTask)));
        // The thread is neither stored nor joined, so invokeSuspend returns Unit at once and the
        // coroutine completes while the load continues.
        thread.start();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AccountAvatarAnimation(this.duration, this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((AccountAvatarAnimation) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
