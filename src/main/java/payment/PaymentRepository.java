package payment;

import app.model2.PaymentCardEntity;
import app.user.CardListCallback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Card payments through the acquiring service: pay a pack of coins with a saved card, bind a new
 * card, and list the saved cards of the signed-in user. Each flow runs on the IO dispatcher.
 */
public final class PaymentRepository {

    /**
     * Pays {@code clouds} coins costing {@code amount} roubles with a saved card and its CVC.
     * resultCallback gets {@code requestCode} (the code the screen's result is reported under), the
     * options and the 3-D Secure data once the payment needs the check.
     */
    public final void startTinkoffAcquiring(PaymentCardEntity card, String cvc, long amount, int clouds, int requestCode, String email,
            Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> resultCallback) {
        AcquiringSdk acquiring = new AcquiringSdk("YOUR_TERMINAL_KEY", "YOUR_PUBLIC_KEY");
        Receipt receipt = new Receipt();
        receipt.email = email;
        IntRef orderNumber = new IntRef();
        orderNumber.element = clouds;
        PaymentOptions paymentOptions = new PaymentOptions().setOptions(new PaymentOptionsSetup(receipt, amount, orderNumber, email));
        IntRef retryCounter = new IntRef();
        retryCounter.element = requestCode;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TinkoffPaymentCoroutine(acquiring, receipt, amount, card, cvc, paymentOptions, resultCallback, retryCounter, null));
    }

    /** Binds a new card to the user; onThreeDsResult gets the 3-D Secure data of the binding. */
    public final void addCardTinkoffAcquiring(String cardNumber, String expiryDate, String cvc, Function1<? super ThreeDsData, Unit> onThreeDsResult) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddCardCoroutine(cardNumber, expiryDate, cvc, onThreeDsResult, null));
    }

    /** Lists the saved cards of the signed-in user; a failed request is only logged. */
    public final void getCardList(CardListCallback callback) {
        AcquiringSdk acquiring = new AcquiringSdk("YOUR_TERMINAL_KEY", "YOUR_PUBLIC_KEY");
        acquiring.getCardList(CardListRequestConfigurer.INSTANCE).execute(new CardListResponseHandler(callback), error -> {
            System.out.println("TinkoffAcquiring (card list):: Fail getCardList - " + error.getLocalizedMessage());
            return Unit.INSTANCE;
        });
    }
}
