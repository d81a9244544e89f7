/*
 * Coroutine body for a search result animation. It builds a start callback (DelayedTask action 0)
 * and an end callback (TaskRunnable kind 1 with the adapter, position and view), wraps them with
 * the view in AnimationCallbacks, and hands them to an AnimationLoader. It never suspends, so
 * invokeSuspend completes in one call and returns Unit.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.AnimationLoader;
import kotlin.ResultKt;

@DebugMetadata(c="com.zalritra.heavenappandroid.ui.adapters.SearchResultAdapter$runAnimation$1", f="SearchResultAdapter.kt", l={}, m="invokeSuspend")
public final class RunAnimationCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final ImageView imageView;
    public final SearchResultAdapter adapter;

    public RunAnimationCoroutine3(int i, ImageView imageView, SearchResultAdapter adapter, Continuation<? super RunAnimationCoroutine3> completion) {
        super(2, (Continuation) completion);
        this.position = i;
        this.imageView = imageView;
        this.adapter = adapter;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the same position, view and adapter, with the
        // new completion.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine3(this.position, this.imageView, this.adapter, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RunAnimationCoroutine3) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        int position = this.position;
        ImageView imageView = this.imageView;
        DelayedTask startAction = new DelayedTask(0);
        SearchResultAdapter adapter = this.adapter;
        TaskRunnable endAction = new TaskRunnable(adapter, position, imageView, 1);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(startAction, imageView, endAction);
        // The animation frames are loaded off the main thread.
        new Thread(new AnimationLoader(position, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
