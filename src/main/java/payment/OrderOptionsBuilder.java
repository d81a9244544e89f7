/*
 * Fills the receiver OrderOptions for a single, non-recurring payment: the given receipt, no
 * additional data, a fresh order id, the amount converted to coins and a title built from
 * orderRef.
 */
package payment;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;
import ru.tinkoff.acquiring.sdk.utils.Money;
import kotlin.collections.MapsKt;

public final class OrderOptionsBuilder extends Lambda implements Function1 {

    public final Receipt receipt;
    public final long amountRub;
    public final Ref.IntRef orderRef;

    public OrderOptionsBuilder(Receipt receipt, long amountRub, Ref.IntRef orderRef) {
        super(1);
        this.receipt = receipt;
        this.amountRub = amountRub;
        this.orderRef = orderRef;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderOptions options = (OrderOptions) obj;
        Intrinsics.checkNotNullParameter(options, "$this$orderOptions");
        options.setReceipt(receipt);
        Object emptyData = MapsKt.emptyMap();
        options.setAdditionalData((Map<String, String>) emptyData);
        // A new random UUID on each invoke, so building options twice yields two different orders.
        String orderId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(orderId, "randomUUID().toString()");
        options.setOrderId(orderId);
        // Converts rubles to coins: 150 rubles becomes 15000 coins; the long product only
        // overflows past about 92 quadrillion rubles.
        long coins = amountRub * 100;
        Money amount = Money.ofCoins(coins);
        options.setAmount(amount);
        // orderRef is read at invoke time, so the title reflects its value then, not when the
        // builder was made.
        String title = "Клаудс " + orderRef.element + " / Расширение внутриигровых функций 10 событий";
        options.setTitle(title);
        options.setRecurrentPayment(false);
        return Unit.INSTANCE;
    }
}
