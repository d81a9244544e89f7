/*
 * A coroutine body that starts image loading for one route result on a new background thread. It
 * builds an ImageLoadTask for the adapter, index and image view. That task, an EmptyRunnable and
 * the view are wrapped in AnimationCallbacks, which go with the view's context to a LoadTask. The
 * body returns at once without waiting for the thread.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.ImageView;

import app.camera.EmptyRunnable;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.adapters.RouteResultAdapter$runAnimation$1", f = "RouteResultAdapter.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteResultAdapter adapter;
    public final ImageView imageView;
    public final int index;

    public RunAnimationCoroutine2(int i, ImageView imageView, RouteResultAdapter routeResultAdapter, Continuation<? super RunAnimationCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.index = i;
        this.imageView = imageView;
        this.adapter = routeResultAdapter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create rebuilds the coroutine with the same captured index, view and adapter for each
        // new continuation.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine2(this.index, this.imageView, this.adapter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RunAnimationCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        ImageView imageView = this.imageView;
        EmptyRunnable emptyRunnable = new EmptyRunnable(2);
        RouteResultAdapter adapter = this.adapter;
        ImageLoadTask imageLoadTask = new ImageLoadTask(adapter, index, imageView, 0);
        // imageView must be non-null; its context is read here on the calling thread and then
        // passed to the background task.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(emptyRunnable, imageView, imageLoadTask);
        // loading runs off the main thread
        new Thread(new LoadTask(index, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
