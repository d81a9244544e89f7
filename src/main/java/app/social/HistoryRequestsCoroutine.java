/*
 * A coroutine body that does no work: when launched in a CoroutineScope it only rethrows a failure
 * carried in its resume value, and otherwise finishes with Unit.
 */
package app.social;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.viewModels.RouteViewModel$getHistoryRequests$1", f = "RouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class HistoryRequestsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public HistoryRequestsCoroutine(Continuation<? super HistoryRequestsCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // Each launch gets a new instance bound to the given completion; the scope argument is
            // not kept.
            return (Continuation<Unit>) (Continuation) new HistoryRequestsCoroutine((Continuation) completion);
        }

        @Override // Function2
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            // Runs the body on the fresh instance that create returns, with Unit as the first
            // resume value.
            return ((HistoryRequestsCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // throwOnFailure throws the exception held in a failed Result and lets a success pass.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }
