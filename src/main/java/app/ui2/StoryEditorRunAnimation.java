/*
 * A coroutine body for the story editor that starts a load for a given position on a new
 * background thread, with callbacks tied to an image view. create copies the captured position,
 * view and fragment into a fresh instance, and invoke creates that instance and runs it at once.
 * invokeSuspend builds the callbacks and returns immediately without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import kotlin.ResultKt;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import app.ui.handlers.DeferredActionRunnable2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.zalritra.heavenappandroid.ui.screens.StoryEditorFragment$runAnimation$1",
   f = "StoryEditorFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class StoryEditorRunAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int position;
    public final ImageView imageView;
    public final StoryEditorFragment owner;

    public StoryEditorRunAnimation(int position, ImageView imageView, StoryEditorFragment storyEditorFragment, Continuation<? super StoryEditorRunAnimation> continuation) {
        super(2, (Continuation) continuation);
        this.position = position;
        this.imageView = imageView;
        this.owner = storyEditorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StoryEditorRunAnimation(position, imageView, owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoryEditorRunAnimation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int resourcePosition = position;
        ImageView targetView = imageView;
        NoOpRunnable noOpRunnable = new NoOpRunnable(8);
        StoryEditorFragment fragment = owner;
        // The deferred action captures the fragment, the position and the view. It is handed, with
        // a no-op runnable and the view, to AnimationCallbacks, which the load task receives.
        DeferredActionRunnable2 deferredAction = new DeferredActionRunnable2(fragment, resourcePosition, targetView, 2);
        Intrinsics.checkNotNullParameter(targetView, "imageView");
        // A null context is rejected here, before any thread is started.
        Context context = targetView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(noOpRunnable, targetView, deferredAction);
        // The thread is started but not kept, so the load cannot be cancelled from here and
        // invokeSuspend returns before the load finishes.
        new Thread(new LoadTask(resourcePosition, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
