/*
 * Starts a frame-loading job for an image view on the account settings screen, as a coroutine
 * body. The coroutine machinery calls invoke, which makes a fresh copy through create with the
 * same frame count, image view and fragment, then runs invokeSuspend once. That step wraps a
 * DispatchRunnable2 and a TaskRunnable around the image view in an AnimationCallbacks. It then
 * hands those callbacks, the view's context and the frame count to a LoadTask started on a new
 * thread.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;


import app.camera.DispatchRunnable2;
import app.ui.handlers.TaskRunnable;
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AccountSettings$runAnimation$1", f = "AccountSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountSettingsAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int frameCount;
    public final ImageView imageView;
    public final AccountSettingsFragment fragment;

    // The 2 given to the super constructor is the arity, matching the scope and continuation pair
    // that invoke receives.
    public AccountSettingsAnimationCoroutine(int frameCount, ImageView imageView, AccountSettingsFragment fragment, Continuation<? super AccountSettingsAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.frameCount = frameCount;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AccountSettingsAnimationCoroutine(this.frameCount, this.imageView, this.fragment, (Continuation) continuation);
    }

@Override
public final Object invoke(Object obj, Object obj2) {
    return ((AccountSettingsAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
    // Rethrows if the value resumed into this step carries a failure, so a failed resume never
    // starts the load.
    ResultKt.throwOnFailure(obj);
    ImageView imageView = this.imageView;
    AccountSettingsFragment fragment = this.fragment;
    DispatchRunnable2 runnableThread = new DispatchRunnable2(7, fragment);
    TaskRunnable glideError = new TaskRunnable(fragment, frameCount, imageView, 2);
    // Throws if imageView is null, before its context is read on the next line.
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Context context = imageView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
    AnimationCallbacks glideErrorCallback = new AnimationCallbacks(runnableThread, imageView, glideError);

    // The load runs on its own thread, so invokeSuspend returns Unit at once and the coroutine
    // completes before any frame work is done.
    new Thread(new LoadTask(frameCount, 0, context, glideErrorCallback)).start();
    return Unit.INSTANCE;
}
}
