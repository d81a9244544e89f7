/*
 * Coroutine body that starts loading the fragment's button animation for addFriendBackgroundImage.
 * It has no suspension points: invokeSuspend runs straight through and starts a plain background
 * thread running a LoadTask for the drawable, with callbacks bound to the image view and the
 * fragment. It then returns at once without waiting for the load.
 */
package app.filter;

import android.content.Context;
import android.widget.ImageView;

import app.camera.DispatchRunnable2;
import app.ui2.PlaceholderRunnable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.people.UserProfileFragment$runAnimation$1", f = "UserProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfileFragment fragment;

    public RunAnimationCoroutine(UserProfileFragment fragment, Continuation<? super RunAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment, so repeated launches share
        // no coroutine state.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called with the scope and continuation; it creates a new instance and runs its body
        // directly.
        return ((RunAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        UserProfileFragment fragment = this.fragment;

        ImageView imageView = fragment.addFriendBackgroundImage;
        // Throws if the view has not been bound yet, so the coroutine must be launched after the
        // fragment binds its views.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addFriendBackgroundImageView");
            throw null;
        }

        PlaceholderRunnable adapterCreator = new PlaceholderRunnable(8);
        DispatchRunnable2 creationCallback = new DispatchRunnable2(14, fragment);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        unnamed.AnimationCallbacks callbacks = new unnamed.AnimationCallbacks(adapterCreator, imageView, creationCallback);

        int animatorResId = com.zalritra.heavenappandroid.R.drawable.btn_active_animation;
        int defaultResId = 0;
        // The animation is loaded on a background thread
        new Thread(new unnamed.LoadTask(animatorResId, defaultResId, context, callbacks)).start();

        return Unit.INSTANCE;
    }
}
