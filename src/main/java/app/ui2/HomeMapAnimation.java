/*
 * Starts a background load for a map-screen image view from inside a coroutine, using the int
 * value the same way AccountAvatarAnimation does. invoke builds a fresh copy through create and
 * runs invokeSuspend once with Unit. invokeSuspend puts the image view, a ReferenceHoldingRunnable
 * and an ImageLoadTask over the fragment into AnimationCallbacks. It passes those to a LoadTask
 * that runs on a new Thread, and returns Unit without waiting.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.ui.handlers.ReferenceHoldingRunnable;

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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.HomeMapFragment$runAnimation$1", f = "HomeMapFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeMapAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Goes both to LoadTask, as its first argument, and to ImageLoadTask, so both work from the
    // same value.
    public final int duration;

    public final ImageView imageView;

    public final MapFragment fragment;

    public HomeMapAnimation(int duration, ImageView imageView, MapFragment mapFragment, Continuation<? super HomeMapAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.duration = duration;
        this.imageView = imageView;
        this.fragment = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        int duration = this.duration;
        ImageView imageView = this.imageView;
        ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(6);
        MapFragment mapFragment = this.fragment;
        ImageLoadTask imageLoadTask = new ImageLoadTask(mapFragment, duration, imageView);
        // A null imageView fails here with a named-parameter error before getContext is called.
        // The ImageLoadTask above already holds it by then.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        Thread thread = new Thread(new LoadTask(duration, 0, context, new AnimationCallbacks(referenceHoldingRunnable, imageView, imageLoadTask)));
        // The thread is not kept or joined, so the coroutine completes while the load goes on.
        thread.start();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The first argument is ignored. The captured int, view and fragment are copied into a new
        // instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new HomeMapAnimation(this.duration, this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((HomeMapAnimation) (Object) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
