package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.TaskRunnable2;
import com.zalritra.heavenappandroid.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Plays the button animation on the add-balance background of the create-event screen. When it
 * ends, TaskRunnable2 case 14 launches it again, so it keeps drawing the eye to the add-balance
 * button.
 */
public final class BalanceAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateEventFragment fragment;

    public BalanceAnimationCoroutine(CreateEventFragment fragment, Continuation<? super BalanceAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BalanceAnimationCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageView imageView = this.fragment.addBalanceBackgroundImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addBalanceBackgroundImageView");
            throw null;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks callbacks = new AnimationCallbacks(new ActionRunnable(2), imageView, new TaskRunnable2(14, this.fragment));
        new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, callbacks)).start();
        return Unit.INSTANCE;
    }
}
