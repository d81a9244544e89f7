/*
 * Coroutine body that starts an animation on an ImageView without waiting for it: it builds
 * AnimationCallbacks around the view and a LoadTask bound to the fragment, then hands loading of
 * the animation resource to a new thread. invoke and create follow the SuspendLambda pattern,
 * copying the three fields into a fresh instance per launch; InfoAvatarFragment.onResume launches
 * it on the IO dispatcher.
 */
package app.avatar;

import android.content.Context;
import android.widget.ImageView;


import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import app.callbacks.IntLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.zalritra.heavenappandroid.ui.screens.info.InfoAvatarFragment$runAnimation$1",
        f = "InfoAvatarFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RunAnimationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int animationResId;
    public final ImageView imageView;
    public final InfoAvatarFragment fragment;

    public RunAnimationCoroutine2(int animationResId, ImageView imageView, InfoAvatarFragment fragment, Continuation<? super RunAnimationCoroutine2> completion) {
        super(2, (Continuation)completion);
        this.animationResId = animationResId;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        int resId = this.animationResId;
        ImageView iv = this.imageView;
        AnimationCallbacks callbacks = new AnimationCallbacks(new IntLambda(10), this.imageView, new LoadTask(this.animationResId, 3, this.fragment, this.imageView));
        Intrinsics.checkNotNullParameter(iv, "imageView");
        Context ctx = iv.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "imageView.context");
        // Frames are loaded off the main thread
        new Thread(new LoadTask(resId, 0, ctx, callbacks)).start();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completion) {
        // Builds a fresh copy tied to the caller's continuation and runs it at once.
        return ((RunAnimationCoroutine2)(Object)this.create(scopeObj, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scopeObj, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new RunAnimationCoroutine2(this.animationResId, this.imageView, this.fragment, (Continuation)completion);
    }
}
