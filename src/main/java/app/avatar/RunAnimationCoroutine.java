/*
 * Coroutine body that starts a button animation for an EditAvatarFragment. It keeps the animation
 * resource, the target image view and the fragment, and on resume hands them to an AnimationLoader
 * on a new thread, together with callbacks built from them.
 */
package app.avatar;

import android.content.Context;
import android.widget.ImageView;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.ui2.ActionRunnable;

import app.ui.handlers.DeferredTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.AnimationCallbacks;
import unnamed.AnimationLoader;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.info.EditAvatarFragment$runAnimation$1",
        f = "EditAvatarFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final int animRes;
    public final EditAvatarFragment fragment;

    public RunAnimationCoroutine(int animRes, ImageView imageView,
                                 EditAvatarFragment fragment, Continuation<? super RunAnimationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.animRes = animRes;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion) {
        // Copies the three captured values into a new instance, because launch resumes the
        // instance returned here rather than the one it was given.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine(animRes, imageView, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunAnimationCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value; the body never suspends, so it completes in this single
        // call.
        ResultKt.throwOnFailure(result);

        int animRes = this.animRes;
        ImageView imageView = this.imageView;
        ActionRunnable action = new ActionRunnable(11);
        EditAvatarFragment fragment = this.fragment;
        DeferredTask task = new DeferredTask(animRes, 2, fragment, imageView);
        // Fails with a NullPointerException before any thread starts if imageView is null.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(action, imageView, task);
        // Loading runs on a plain thread outside the coroutine, so this returns Unit immediately.
        new Thread(new AnimationLoader(animRes, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
