package app.avatar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the main thread at the end of EditAvatarFragment.onViewCreated: the editor sheet,
 * set hidden there, is expanded (state 3), so it slides in once the view is laid out.
 */
public final class ViewCreatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditAvatarFragment fragment;

    public ViewCreatedCoroutine(EditAvatarFragment fragment, Continuation<? super ViewCreatedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewCreatedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewCreatedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        fragment.getBottomSheetBehavior().setState(3);
        return Unit.INSTANCE;
    }
}
