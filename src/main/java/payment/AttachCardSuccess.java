/*
 * Success handler for the attach-card call: it logs the returned card id to standard output, then
 * hands the response's 3-D Secure data to the callback given at construction.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.responses.AttachCardResponse;

public final class AttachCardSuccess extends Lambda implements Function1 {
    public final Function1<ThreeDsData, Unit> callback;

    public AttachCardSuccess(Function1<? super ThreeDsData, Unit> callback) {
        super(1);
        this.callback = (Function1<ThreeDsData, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AttachCardResponse attachCardResponse = (AttachCardResponse) obj;
        Intrinsics.checkNotNullParameter(attachCardResponse, "attachCardResponse");
        String message = "TinkoffAcquiring (add card):: Success attachCard - cardId=" + attachCardResponse.cardId;
        System.out.println((Object) message);
        // The callback runs only after the log line and receives getThreeDsData's value unchanged,
        // so it must accept whatever the response holds.
        this.callback.invoke(attachCardResponse.getThreeDsData());
        return Unit.INSTANCE;
    }
}
