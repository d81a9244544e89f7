/*
 * A one-shot coroutine body that collapses a view: when run, it animates from the view's measured
 * height down to 0 over 250 ms through CollapseAnimationListener, then finishes without
 * suspending.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.adapters.NotificationAdapter$increaseViewSize$1", f = "NotificationAdapter.kt", l = {}, m = "invokeSuspend")
public final class IncreaseViewSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public IncreaseViewSizeCoroutine(View view, Continuation<? super IncreaseViewSizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.view = view;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured view into a new instance tied to the given continuation;
        // invoke builds that instance and runs its body straight away.
        return (Continuation<Unit>) (Continuation) new IncreaseViewSizeCoroutine(this.view, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IncreaseViewSizeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result. Otherwise the starting height is sampled at
        // this moment, so a view not yet measured animates from 0 to 0 and shows no change.
        ResultKt.throwOnFailure(obj);
        ValueAnimator heightAnimation = ValueAnimator.ofInt(this.view.getMeasuredHeight(), 0);
        heightAnimation.setDuration(250L);
        heightAnimation.addUpdateListener(new CollapseAnimationListener(heightAnimation, this.view));
        heightAnimation.start();
        return Unit.INSTANCE;
    }
}
