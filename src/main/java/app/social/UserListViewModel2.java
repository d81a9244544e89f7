/*
 * View model that starts collecting the user's payment cards on the IO dispatcher as soon as it is
 * built, handing results to a CardListCallback bound to it. Card binding is forwarded to
 * PaymentInteractor. deleteUserAt runs an IncrementCoinsTransaction on the signed-in user's
 * Firestore document. The collector scope belongs to this object and is cancelled in onCleared.
 */
package app.social;

import com.google.firebase.auth.FirebaseAuth;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.PaymentCardEntity;
import app.user.PaymentCardsCollector;
import app.user.PaymentInteractor;
import com.google.firebase.firestore.DocumentReference;
import kotlinx.coroutines.Dispatchers;
import java.util.List;
import payment.CardsRepository;
import payment.IncrementCoinsTransaction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class UserListViewModel2 extends ViewModel {
    public final PaymentInteractor interactor;
    public final MutableLiveData<List<PaymentCardEntity>> items = new MutableLiveData<>();
    /**
     * This is its own scope rather than viewModelScope, so it lives until onCleared cancels it.
     */
    private final CoroutineScope collectorScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public UserListViewModel2(PaymentInteractor paymentInteractor) {
        Intrinsics.checkNotNullParameter(paymentInteractor, "intercator");
        this.interactor = paymentInteractor;
        // Launched from the constructor, so collection starts before any observer attaches to
        // items.
        BuildersKt.launch(this.collectorScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentCardsCollector(paymentInteractor, new CardListCallback(this), null));
    }

    @Override
    protected void onCleared() {
        // Stops the collector; a cancelled scope cannot launch new coroutines.
        CoroutineScopeKt.cancel(this.collectorScope, (CancellationException) null);
        super.onCleared();
    }

    /** Binds a new card; onThreeDsResult gets the 3-D Secure data that the binding asks for. */
    public final void addCard(String cardNumber, String expiryDate, String cvc, kotlin.jvm.functions.Function1<? super ru.tinkoff.acquiring.sdk.models.ThreeDsData, Unit> onThreeDsResult) {
        this.interactor.addCard(cardNumber, expiryDate, cvc, onThreeDsResult);
    }

    /**
     * Passes i to the transaction against users/{current uid}; the returned task is not observed,
     * so success or failure is not reported here.
     */
    public final void deleteUserAt(int i) {
        CardsRepository cardsRepository = this.interactor.cardsRepository;
        DocumentReference users = cardsRepository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
        cardsRepository.firestore.runTransaction(new IncrementCoinsTransaction<>(users, i));
    }
}
