/*
 * Fills in an init request for the acquiring SDK with the captured receipt, a fresh random order
 * id, the amount times 100, empty extra data and a non-recurrent flag.
 */
package payment;

import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.requests.InitRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitRequestConfigurer extends Lambda implements Function1 {
    public final long $amount;
    public final Receipt $receipt;

    public InitRequestConfigurer(Receipt receipt, long j) {
        super(1);
        this.$receipt = receipt;
        this.$amount = j;
    }

    @Override
    public final Object invoke(Object obj) {
        InitRequest init = (InitRequest) obj;
        Intrinsics.checkNotNullParameter(init, "$this$init");
        init.setReceipt(this.$receipt);
        // A new UUID on every invocation, independent of any order id held elsewhere in the
        // payment flow.
        init.setOrderId(UUID.randomUUID().toString());
        // For example, an amount of 250 is sent as 25000; amounts beyond Long.MAX_VALUE / 100 wrap
        // around silently.
        init.setAmount(this.$amount * 100);
        init.setData(MapsKt.emptyMap());
        init.setRecurrent(false);
        return Unit.INSTANCE;
    }
}
