/*
 * Coroutine body that starts the apply-button animation on PeopleFilterFragment.applyBackground.
 * It makes no suspending calls and completes in a single invokeSuspend. It builds
 * AnimationCallbacks from a ScaleStep, the image view and an end action tied to the fragment. Then
 * it starts a new thread that runs a LoadTask for the btn_active_animation drawable, with the
 * view's context and those callbacks, and returns Unit at once while loading goes on elsewhere.
 */
package app.filter;

import android.content.Context;
import android.widget.ImageView;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import app.camera.ScaleStep;
import com.zalritra.heavenappandroid.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.people.FilterPeopleFragment$runAnimation$1", f = "FilterPeopleFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeopleFilterFragment fragment;

    public RunAnimationCoroutine2(PeopleFilterFragment filterPeopleFragment, Continuation<? super RunAnimationCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = filterPeopleFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same fragment, because a coroutine body
        // object cannot be reused across runs.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine2(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws. The scope itself is not
        // used.
        return ((RunAnimationCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure, it is rethrown here, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        ImageView applyBackground = filterPeopleFragment.applyBackground;
        // The coroutine must start after applyBackground is bound, or it fails with
        // UninitializedPropertyAccessException.
        if (applyBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applyBackground");
            throw null;
        }
        ScaleStep scaleStep = new ScaleStep(9);
        androidx.activity.g_2 onAnimationEnd = new androidx.activity.g_2(10, filterPeopleFragment);
        // The context comes from the image view, so loading uses the same context the view was
        // inflated with.
        Context context = applyBackground.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(scaleStep, applyBackground, onAnimationEnd);
        // the animation frames are loaded off the main thread
        new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, callbacks))
                .start();
        // Returns as soon as the thread starts. What happens when the animation ends is left to
        // the callbacks, not to this coroutine.
        return Unit.INSTANCE;
    }
}
