/*
 * Coroutine body that starts an exit animation on the account-settings enter button. It builds
 * animation callbacks from an ActionRunnable, the button and a TaskRunnable2 created with 12 and
 * the fragment. It hands them, with the btn_exit_active_animation drawable, to a LoadTask started
 * on a new thread. The body has no suspension point, so the coroutine finishes as soon as the
 * thread starts, not when the animation ends.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;
import app.camera.TaskRunnable2;
import com.zalritra.heavenappandroid.R;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AccountSettings$runExitAnimation$1", f = "AccountSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class ExitAnimationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsFragment fragment;

    public ExitAnimationLambda(AccountSettingsFragment accountSettingsFragment, Continuation<? super ExitAnimationLambda> dVar) {
        super(2, (Continuation) dVar);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create copies only the fragment into a fresh instance bound to the completion
        // continuation.
        return (Continuation) new ExitAnimationLambda(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitAnimationLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        ImageView imageView = accountSettingsFragment.enterBtnImageView;
        // enterBtnImageView must be bound before this runs; otherwise an uninitialized-property
        // error is thrown and no thread is started.
        if (imageView != null) {
            ActionRunnable actionRunnable = new ActionRunnable(0);
            TaskRunnable2 taskRunnable2 = new TaskRunnable2(12, accountSettingsFragment);
            // The drawable is loaded with the button's own context, not the fragment's.
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(actionRunnable, imageView, taskRunnable2);
            // The animation frames are loaded on a background thread and then played on the button.
            new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, animationCallbacks)).start();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enterBtnImageView");
        throw null;
    }
}
