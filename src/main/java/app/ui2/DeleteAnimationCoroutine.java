/*
 * A Kotlin suspend lambda that starts the button animation for a PinsFragment image. create copies
 * the captured image view and fragment into a fresh instance. invoke calls create and then runs
 * invokeSuspend once. invokeSuspend has no suspension points. It builds an AnimationCallbacks from
 * an EmptyRunnable, the image view and a TaskRunnable bound to the fragment. It then hands that
 * object, the view's context and the btn_active_animation drawable to a LoadTask on a new thread,
 * and finishes at once with Unit.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import app.camera.EmptyRunnable;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.actionbar.TaskRunnable;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.PinsFragment$runDeleteAnimation$1", f = "PinsFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final PinsFragment fragment;

    public DeleteAnimationCoroutine(ImageView imageView, PinsFragment pinsFragment, Continuation<? super DeleteAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.fragment = pinsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance so its continuation state is never shared with another
        // run.
        return (Continuation<Unit>) (Continuation) new DeleteAnimationCoroutine(this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        EmptyRunnable emptyRunnable = new EmptyRunnable(10);
        PinsFragment pinsFragment = this.fragment;
        TaskRunnable taskRunnable = new TaskRunnable(11, pinsFragment, imageView);
        // The image view must be non-null before its context is read.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks animationCallbacks = new AnimationCallbacks(emptyRunnable, imageView, taskRunnable);
        // The load runs on a separate plain thread, so the coroutine does not wait for it and
        // cancelling the coroutine does not stop it.
        new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();
        return Unit.INSTANCE;
    }
}
