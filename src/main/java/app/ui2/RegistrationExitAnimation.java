/*
 * Plays the exit animation drawable on the registration screen's background image. It reads the
 * late-set background view and pairs an EmptyTaskRunnable with a callback bound to the fragment.
 * It wraps both with the view in AnimationCallbacks and starts a LoadTask on a new thread. The
 * body never suspends and returns right after the thread starts.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.RegistrationScreenFragment$runExitAnimation$1", f = "RegistrationScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class RegistrationExitAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationFragment fragment;

    // The fragment is the only captured state, and create passes it on to every new instance.
    public RegistrationExitAnimation(RegistrationFragment registrationFragment, Continuation<? super RegistrationExitAnimation> continuation) {
        super(2, (Continuation) continuation);
        fragment = registrationFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RegistrationExitAnimation(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegistrationExitAnimation) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before the view is read.
        ResultKt.throwOnFailure(result);
        RegistrationFragment fragment = this.fragment;
        // enterBackgroundImage must be assigned before this runs, or it throws.
        final ImageView imageView = fragment.enterBackgroundImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterBackgroundImage");
            throw null;
        }

        EmptyTaskRunnable callface2 = new EmptyTaskRunnable(9);

        // Only this callback holds the fragment; the EmptyTaskRunnable beside it does not.
        androidx.activity.k_2 callface7 = new androidx.activity.k_2(11, fragment);
        final Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        final var handler = new AnimationCallbacks(callface2, imageView, callface7);
        // Uses the same drawable as the CVV exit animation. Each run starts a separate thread.
        new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, handler)).start();
        return Unit.INSTANCE;
    }
}
