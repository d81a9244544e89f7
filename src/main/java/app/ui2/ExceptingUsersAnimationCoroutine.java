/*
 * A coroutine body that starts the button animation behind the done button of an
 * ExceptingUsersFragment, without suspending. create rebinds a copy to a new continuation, and
 * invoke runs that copy's invokeSuspend straight away. invokeSuspend checks that the background
 * view is bound, then passes an AnimationLoader for the button animation drawable to a new thread,
 * along with callbacks that hold the start action, the view and the end action. The coroutine
 * completes before the drawable is loaded.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import unnamed.AnimationCallbacks;
import unnamed.AnimationLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment$runAnimation$1", f = "ExceptingUsersFragment.kt", l = {}, m = "invokeSuspend")
public final class ExceptingUsersAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment screen;

    public ExceptingUsersAnimationCoroutine(com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment exceptingUsersFragment, Continuation<? super ExceptingUsersAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.screen = exceptingUsersFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch keeps continuations separate while sharing the same fragment.
        return (Continuation<Unit>) (Continuation) new ExceptingUsersAnimationCoroutine(this.screen, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed because the body uses no prior result.
        return ((ExceptingUsersAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here, so no animation starts after a failure.
        ResultKt.throwOnFailure(obj);
        com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment exceptingUsersFragment = this.screen;
        ImageView imageView = exceptingUsersFragment.doneBackground;
        // The done background must already be bound; an unbound view throws instead of starting
        // the loader.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doneBackgroundImageView");
            throw null;
        }
        ActionRunnable onStart = new ActionRunnable(2);
        app.camera.TaskRunnable2 onEnd = new app.camera.TaskRunnable2(15, exceptingUsersFragment);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // The loader calls these around playback: the start action first, then the end action,
        // which receives the fragment.
        AnimationCallbacks callbacks = new AnimationCallbacks(onStart, imageView, onEnd);
        // load the animation on a worker thread
        new Thread(new AnimationLoader(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, callbacks)).start();
        // The coroutine finishes here; the animation arrives later through the worker thread.
        return Unit.INSTANCE;
    }
}
