/*
 * Routes one parsed acquiring response to the caller's callbacks after dispatchResult has decided
 * whether it succeeded. The handler is built with the request, both callbacks and the response.
 * Its invoke takes only the Boolean outcome and calls nothing once the request is disposed.
 */
package acquiring.api;

import kotlin.Unit;

import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;

import app.errors.ResponseException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse;

public final class ResponseHandler extends Lambda implements Function1 {
    public final AcquiringRequest request;
    public final Function1 onSuccess;
    public final AcquiringResponse result;
    public final Function1 onFailure;

    public ResponseHandler(final AcquiringRequest request, final Function1 onSuccess, final AcquiringResponse result, final Function1 onFailure) {
        super(1);
        this.request = request;
        this.onSuccess = onSuccess;
        this.result = result;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object resultOk) {
        // The argument must be a Boolean; any other type fails this cast.
        resultOk = ((Boolean)resultOk).booleanValue();
        if (!this.request.isDisposed()) {
            Function1 nextFun;
            Object nextParam;
            // True passes the parsed response to onSuccess; false passes a ResponseException built
            // from that response to onFailure.
            if ((boolean)resultOk) {
                nextFun = this.onSuccess;
                nextParam = this.result;
                // Throws if the parsed response is null, before either callback runs.
                Intrinsics.checkNotNullExpressionValue(nextParam, "result");

            } else {
                nextFun = this.onFailure;
                AcquiringResponse result = this.result;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                nextParam = new ResponseException(result, " ");
            }

            nextFun.invoke(nextParam);
        }

        return Unit.INSTANCE;
    }
}
