/*
 * Configures an attach-card request from an earlier add-card response and the card details
 * captured at construction. invoke receives the request, copies the response's request key onto
 * it, and wraps number, expiry and CVV in a CardDataConfigurer. It then sets a fixed email and an
 * empty data map.
 */
package payment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest;
import ru.tinkoff.acquiring.sdk.responses.AddCardResponse;

public final class AttachCardAction extends Lambda implements Function1 {
    public final /* synthetic */ String $expiry;
    /**
     * The add-card response whose request key links this attach request to the earlier add-card
     * step.
     */
    public final /* synthetic */ AddCardResponse $this_attachCard;
    public final /* synthetic */ String $cardNumber;
    public final /* synthetic */ String $cvv;

    public AttachCardAction(AddCardResponse attachSource, String cardNumber, String expiry, String cvv) {
        super(1);
        this.$this_attachCard = attachSource;
        this.$cardNumber = cardNumber;
        this.$expiry = expiry;
        this.$cvv = cvv;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an AttachCardRequest. Any other type fails this cast with
        // ClassCastException, and null fails the not-null check below.
        AttachCardRequest acquiringRequest = (AttachCardRequest) obj;
        Intrinsics.checkNotNullParameter(acquiringRequest, "$this$attachCard");
        AddCardResponse attachSource = this.$this_attachCard;
        acquiringRequest.setRequestKey(attachSource.requestKey);
        acquiringRequest.cardData(new CardDataConfigurer(this.$cardNumber, this.$expiry, this.$cvv));
        acquiringRequest.setEmail("payer@mail.example");
        acquiringRequest.setData(new HashMap());
        return Unit.INSTANCE;
    }
}
