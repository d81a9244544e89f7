package app.user;

import app.model2.PaymentCardEntity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Loads the saved cards of the signed-in user into callback (started by UserListViewModel2). */
public final class PaymentCardsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentInteractor interactor;
    public final Function1<? super List<PaymentCardEntity>, Unit> callback;

    public PaymentCardsCollector(PaymentInteractor interactor, Function1<? super List<PaymentCardEntity>, Unit> callback, Continuation<? super PaymentCardsCollector> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PaymentCardsCollector(interactor, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PaymentCardsCollector) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        interactor.loadUserCards(callback);
        return Unit.INSTANCE;
    }
}
