package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Plays the active animation on the auth screen's enter button. When it ends, DeferredImageTask
 * kind 0 plays it again while enter stays enabled, or the exit animation once it is disabled.
 */
public final class AuthAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int drawableRes;
    public final ImageView imageView;
    public final AuthScreenFragment fragment;

    public AuthAnimationCoroutine(int drawableRes, ImageView imageView, AuthScreenFragment fragment, Continuation<? super AuthAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.drawableRes = drawableRes;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    /** Runs the body at once; called from a coroutine the fragment has already launched. */
    public static void start(int drawableRes, ImageView imageView, AuthScreenFragment fragment) {
        new AuthAnimationCoroutine(drawableRes, imageView, fragment, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AuthAnimationCoroutine(this.drawableRes, this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        fragment.setAnimationRunning(true);
        DeferredImageTask onEnd = new DeferredImageTask(drawableRes, 0, fragment, imageView);
        Context context = imageView.getContext();
        // As the animation shows, Enter takes touches again: an invalid keystroke made it unclickable.
        Runnable onStart = () -> fragment.getEnterBtn().setClickable(true);
        AnimationCallbacks callbacks = new AnimationCallbacks(onStart, imageView, onEnd);
        new Thread(new LoadTask(drawableRes, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
