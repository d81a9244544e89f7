package app.ui2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the main thread at the end of AccountAvatarFragment.onViewCreated: the avatar sheet,
 * set hidden there, is expanded (state 3), so it slides in once the view is laid out.
 */
public final class AccountAvatarAssignValuesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountAvatarFragment fragment;

    public AccountAvatarAssignValuesAction(AccountAvatarFragment fragment, Continuation<? super AccountAvatarAssignValuesAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AccountAvatarAssignValuesAction(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountAvatarAssignValuesAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((BottomSheetBehavior) fragment.bottomSheetBehavior.getValue()).setState(3);
        return Unit.INSTANCE;
    }
}
