/*
 * Fills in the acquiring SDK's payment options in one pass. Order details come from the receipt,
 * amount and order number, and customer details come from the email. The shared feature
 * configuration is applied last.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class PaymentOptionsSetup extends Lambda implements Function1 {
    public final Receipt receipt;
    public final long amount;
    /**
     * Stored as the IntRef holder itself, so the order builder receives the caller's holder, not a
     * copied number.
     */
    public final IntRef orderNumber;
    public final String email;

    public PaymentOptionsSetup(Receipt receipt, long amount, IntRef orderNumber, String email) {
        super(1);
        this.receipt = receipt;
        this.amount = amount;
        this.orderNumber = orderNumber;
        this.email = email;
    }

    @Override
    public final Object invoke(Object p1) {
        PaymentOptions options = (PaymentOptions) p1;
        Intrinsics.checkNotNullParameter(options, "$this$setOptions");
        options.orderOptions(new OrderOptionsBuilder(receipt, amount, orderNumber));
        options.customerOptions(new CustomerOptionsBuilder(email));
        // Reuses the stateless singleton, which disables the secure keyboard and the pay feature
        // flag.
        options.featuresOptions(FeaturesOptionsConfigurer.INSTANCE);
        return Unit.INSTANCE;
    }
}
