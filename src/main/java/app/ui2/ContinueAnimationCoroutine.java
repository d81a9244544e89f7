/*
 * Coroutine body that starts btn_active_animation on a CreateEventFragment ImageView without
 * suspending: it builds AnimationCallbacks from an EmptyRunnable, the view and a TaskRunner2 bound
 * to the fragment and view, hands loading to a new thread and returns at once. create copies the
 * captured view and fragment into a fresh instance for each launch, and invoke runs that
 * instance's invokeSuspend with Unit.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.camera.EmptyRunnable;
import app.camera.TaskRunner2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * The metadata lists no suspension points (l = {}), so invokeSuspend runs to the end in a single
 * call.
 */
@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$continueAnimation$1", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class ContinueAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final CreateEventFragment fragment;

    public ContinueAnimationCoroutine(ImageView imageView, CreateEventFragment createEventFragment, Continuation<? super ContinueAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.fragment = createEventFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContinueAnimationCoroutine(this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinueAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view work is done.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        EmptyRunnable animationImage = new EmptyRunnable(1);
        CreateEventFragment createEventFragment = this.fragment;
        TaskRunner2 imageLambda = new TaskRunner2(3, createEventFragment, imageView);
        // TaskRunner2 has already captured the view by this point, but the null check comes before
        // getContext, so a null view fails with the named parameter.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks animationCallback = new AnimationCallbacks(animationImage, imageView, imageLambda);
        // Loads the animation frames off the main thread
        new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallback)).start();
        return Unit.INSTANCE;
    }
}
