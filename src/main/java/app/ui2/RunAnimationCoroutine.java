/*
 * Coroutine body that starts the apply button's background animation on ChangePasswordFragment. It
 * never suspends. It wraps the button background image and two fragment-bound callbacks in an
 * AnimationCallbacks, passes that with an animation drawable resource to a LoadTask, starts the
 * task on a new thread and returns Unit at once.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runAnimation$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordFragment this$0;

    public RunAnimationCoroutine(ChangePasswordFragment changePasswordFragment, Continuation<? super RunAnimationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = changePasswordFragment;
    }

    /**
     * The fragment builds this inside a coroutine it has already launched, so building it runs the
     * body at once.
     */
    public RunAnimationCoroutine(ChangePasswordFragment changePasswordFragment) {
        this(changePasswordFragment, null);
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same fragment and to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // create followed by invokeSuspend is the whole call, since the body finishes in a single
        // step.
        return ((RunAnimationCoroutine) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, so the body never runs after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        ChangePasswordFragment changePasswordFragment = this.this$0;
        ImageView imageView = changePasswordFragment.applyBtnBackground;
        if (imageView != null) {
            androidx.emoji2.text.m_2 startCallback = new androidx.emoji2.text.m_2(5, changePasswordFragment);
            androidx.activity.b_2 endCallback = new androidx.activity.b_2(9, changePasswordFragment);
            // The context is taken from the image view rather than from the fragment.
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(startCallback, imageView, endCallback);
            // Loading runs on its own plain thread, and this method returns without waiting for
            // it.
            Thread thread = new Thread(new LoadTask(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, animationCallbacks));
            thread.start();
            return Unit.INSTANCE;
        }
        // Reached only when applyBtnBackground is unset.
        Intrinsics.throwUninitializedPropertyAccessException("applyBtnBackground");
        throw null;
    }
}
