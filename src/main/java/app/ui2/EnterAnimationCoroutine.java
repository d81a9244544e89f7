/*
 * Coroutine body that starts loading R.drawable.btn_active_animation for SpecificUsersFragment's
 * enterBackgroundImageView. invoke builds a fresh instance bound to the given continuation through
 * create and runs invokeSuspend on it at once. invokeSuspend has no suspension point, so each
 * launch finishes in a single call after handing the view, a ScaleStep and a fragment callback,
 * wrapped in AnimationCallbacks, to a LoadTask on a new thread.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.ScaleStep;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: SpecificUsersFragment.kt */
public final class EnterAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpecificUsersFragment owner;

    public EnterAnimationCoroutine(SpecificUsersFragment specificUsersFragment, Continuation<? super EnterAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = specificUsersFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnterAnimationCoroutine(this.owner, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((EnterAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failed Result; the Unit passed by invoke
        // goes straight through.
        ResultKt.throwOnFailure(obj);
        SpecificUsersFragment specificUsersFragment = this.owner;
        ImageView enterBackgroundImageView = specificUsersFragment.enterBackgroundImageView;
        if (enterBackgroundImageView != null) {
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(new ScaleStep(8), enterBackgroundImageView, new androidx.activity.g_2(9, specificUsersFragment));
            Context context = enterBackgroundImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            // The load runs on its own plain Thread that is not joined, so invokeSuspend returns
            // Unit before the drawable is loaded; the context is read from the view before the
            // thread starts.
            new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();
            return Unit.INSTANCE;
        }
        // Reached only when enterBackgroundImageView is unassigned; the call always throws, so
        // throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("enterBackgroundImageView");
        throw null;
    }
}
