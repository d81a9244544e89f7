package app.user;

import app.model2.PaymentCardEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payment.CardsRepository;
import payment.PaymentRepository;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;

/** Payment use cases of the coin screen: the user's saved cards, binding a card, paying with one. */
public final class PaymentInteractor {
    public final CardsRepository cardsRepository;
    public final PaymentRepository paymentRepository;

    public PaymentInteractor(CardsRepository cardsRepository, PaymentRepository paymentRepository) {
        this.cardsRepository = cardsRepository;
        this.paymentRepository = paymentRepository;
    }

    /** The saved cards of the signed-in user go to callback. */
    public final void loadUserCards(Function1 callback) {
        paymentRepository.getCardList(new CardListCallback(callback));
    }

    public final void addCard(String cardNumber, String expiryDate, String cvc, Function1<? super ThreeDsData, Unit> onThreeDsResult) {
        paymentRepository.addCardTinkoffAcquiring(cardNumber, expiryDate, cvc, onThreeDsResult);
    }
}
