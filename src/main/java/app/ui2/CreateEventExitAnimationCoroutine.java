/*
 * Plays the create-event screen's exit animation on an image view captured at construction. The
 * view, a DispatchRunnable and a DropDownTask bound to the fragment are bundled into
 * AnimationCallbacks. A LoadTask for the exit-animation drawable is then started on a new thread,
 * and the body finishes without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera2.DispatchRunnable;

import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$runExitAnimation$1", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateEventExitAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final CreateEventFragment fragment;

    public CreateEventExitAnimationCoroutine(ImageView imageView, CreateEventFragment createEventFragment, Continuation<? super CreateEventExitAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageView = imageView;
        this.fragment = createEventFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch carries the same view and fragment forward, so repeated
        // launches don't share coroutine state.
        return (Continuation<Unit>) (Continuation) new CreateEventExitAnimationCoroutine(this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateEventExitAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // callback is built.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.imageView;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(2);
        CreateEventFragment createEventFragment = this.fragment;
        DropDownTask dropDownTask = new DropDownTask(createEventFragment, 1);
        // A null captured view throws NullPointerException at this point, before its context is
        // read or any thread is started.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(dispatchRunnable, imageView, dropDownTask);
        // The loader runs on its own thread, so this body returns Unit immediately and never waits
        // for the animation.
        new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, callbacks))
                .start();
        return Unit.INSTANCE;
    }
}
