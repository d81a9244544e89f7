/*
 * A coroutine body that starts the button animation behind the new-event setup card of a
 * CreatingNewPinMapFragment and never suspends. create makes a fresh copy for a new continuation,
 * and invoke builds that copy and runs invokeSuspend at once. invokeSuspend hands an
 * AnimationLoader to a new thread together with the start action, the target image view and the
 * end action. It returns before the animation has loaded.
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreatingNewPinMapFragment$runAnimation$1", f = "CreatingNewPinMapFragment.kt", l = {}, m = "invokeSuspend")
public final class CreatingPinAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreatingNewPinMapFragment owner;

    public CreatingPinAnimationCoroutine(CreatingNewPinMapFragment creatingNewPinMapFragment, Continuation<? super CreatingPinAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = creatingNewPinMapFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, bound to the same fragment and the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new CreatingPinAnimationCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend receives Unit because the body needs no earlier result.
        return ((CreatingPinAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        CreatingNewPinMapFragment creatingNewPinMapFragment = this.owner;
        ImageView imageView = creatingNewPinMapFragment.newEventSetupCardViewBackground;
        // The background view must be bound before this coroutine runs; otherwise it throws and no
        // thread is started.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newEventSetupBackgroundImageView");
            throw null;
        }
        NoOpRunnable onStart = new NoOpRunnable(2);
        androidx.activity.k_2 onEnd = new androidx.activity.k_2(9, creatingNewPinMapFragment);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // Bundles the start action, the view to animate and the end action so the loader can call
        // them around playback.
        AnimationCallbacks callbacks = new AnimationCallbacks(onStart, imageView, onEnd);
        // load the animation on a worker thread
        new Thread(new AnimationLoader(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, callbacks)).start();
        // Returns at once; loading and playback continue on the worker thread and through the
        // callbacks.
        return Unit.INSTANCE;
    }
}
