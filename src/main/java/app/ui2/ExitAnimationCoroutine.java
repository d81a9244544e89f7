/*
 * Coroutine body that starts the exit-button animation on ChangePasswordFragment's applyBackground
 * image. It never suspends: invokeSuspend builds an AnimationCallbacks from a
 * ReferenceHoldingRunnable, the image view and a TaskRunnable bound to the fragment. It then
 * starts a new Thread running a LoadTask for R.drawable.btn_exit_active_animation and returns Unit
 * at once. create makes a fresh instance for each launch, and invoke chains create with
 * invokeSuspend.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;


import app.camera2.TaskRunnable;
import app.ui.handlers.ReferenceHoldingRunnable;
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

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runExitAnimation$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class ExitAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordFragment fragment;

    public ExitAnimationCoroutine(ChangePasswordFragment changePasswordFragment, Continuation<? super ExitAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExitAnimationCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((ExitAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumption carrying a failure is rethrown here, before any work starts.
        ResultKt.throwOnFailure(obj);
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ImageView imageView = changePasswordFragment.applyBackground;
        if (imageView != null) {
            ReferenceHoldingRunnable referenceHoldingRunnable = new ReferenceHoldingRunnable(1);
            TaskRunnable taskRunnable = new TaskRunnable(4, changePasswordFragment);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            // Loading runs on its own thread, so the coroutine finishes without waiting for it;
            // the context comes from the image view.
            new Thread(new LoadTask(
                    R.drawable.btn_exit_active_animation,
                    0,
                    context,
                    new AnimationCallbacks(
                            referenceHoldingRunnable,
                            imageView,
                            taskRunnable
                    )
            )).start();
            return Unit.INSTANCE;
        }
        // An unset image view throws, and the message names applyBtnBackground rather than the
        // field.
        Intrinsics.throwUninitializedPropertyAccessException("applyBtnBackground");
        throw null;
    }
}
