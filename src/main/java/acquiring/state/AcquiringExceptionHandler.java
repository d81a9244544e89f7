/*
 * Turns coroutine failures into payment states on the shared PaymentStateHolder, so a failed
 * payment coroutine ends in a state instead of an uncaught crash. A ResponseException whose
 * response carries error code 106 moves the holder to Completed. Every other throwable, including
 * a ResponseException with a null response or another code, moves it to Failed wrapping that
 * throwable.
 */
package acquiring.state;

import app.errors.ResponseException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse;

public final class AcquiringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PaymentStateHolder holder;

    public AcquiringExceptionHandler(PaymentStateHolder holder) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines launched with this
        // element in their context route uncaught exceptions to handleException.
        super(CoroutineExceptionHandler.Key);
        this.holder = holder;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        if (throwable instanceof ResponseException) {
            AcquiringResponse response = ((ResponseException)throwable).response;
            // Code 106 counts as success, so this returns before the Failed assignment below can
            // overwrite Completed.
            if (response != null && Intrinsics.areEqual(response.errorCode, "106")) {
                this.holder.setState((PaymentState) PaymentState.Completed.INSTANCE);
                return;
            }
        }

        PaymentStateHolder stateHolder = this.holder;
        Object currentState = stateHolder.state.getValue();
        if (currentState instanceof PaymentState.Pending) {
            PaymentState.Pending pending = (PaymentState.Pending)currentState;
        }

        this.holder.setState((PaymentState) (new PaymentState.Failed(throwable)));
    }
}
