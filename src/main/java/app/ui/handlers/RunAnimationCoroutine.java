/*
 * Coroutine body that starts the btn_active_animation frames on an ImageView for an
 * EventCardAdapter. invoke makes a fresh instance through create and runs invokeSuspend at once
 * with Unit. invokeSuspend never suspends. It wires AnimationCallbacks around a
 * ReferenceHoldingRunnable, the view and a SwitchAction of code 12, then hands them to a LoadTask
 * on a new thread. It returns Unit while that thread is still working.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import util.SwitchAction;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.adapters.SearchResultEventAdapter$runAnimation$1", f = "SearchResultEventAdapter.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageView imageView;
    public final EventCardAdapter adapter;

    public RunAnimationCoroutine(ImageView imageView, EventCardAdapter adapter, Continuation<? super RunAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call starts from a new instance, so one RunAnimationCoroutine can be launched more
        // than once.
        return ((RunAnimationCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the view and the adapter; the scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine(this.imageView, this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows a failure passed in as the resume value, before any work starts.
        ResultKt.throwOnFailure(result);

        final ImageView imageView = this.imageView;
        final ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(0);
        final EventCardAdapter adapter = this.adapter;

        SwitchAction action = new SwitchAction(12, adapter, imageView);

        // Throws if imageView is null; its context is needed to load the drawable.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");

        AnimationCallbacks animationCallbacks = new AnimationCallbacks(referenceHoldingRunnable, imageView, action);

        // Decode the animation frames off the main thread
        new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
