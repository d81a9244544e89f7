package app.social;

import androidx.activity.FirestoreHelper;
import androidx.fragment.app.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.PaymentCardEntity;
import app.user.PaymentCardsCollector;
import app.user.PaymentInteractor;
import com.google.firebase.firestore.CollectionReference;
import e0.CoroutineScopes;
import gi.Dispatchers;
import java.util.List;
import payment.CardsRepository;
import payment.IncrementCoinsTransaction;
import xh.Intrinsics;

public final class UserListViewModel2 extends ViewModel {
    public final PaymentInteractor interactor;
    public final MutableLiveData<List<PaymentCardEntity>> items = new MutableLiveData<>();

    public UserListViewModel2(PaymentInteractor paymentInteractor) {
        Intrinsics.checkNotNullParameter(paymentInteractor, "intercator");
        this.interactor = paymentInteractor;
        // Card collection starts as soon as the view model is built, on a new IO-dispatcher scope;
        // CardListCallback receives the results.
        CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.IO), null, 0, new PaymentCardsCollector(paymentInteractor, new CardListCallback(this), null), 3);
    }

    public final void deleteUserAt(int i) {
        CardsRepository cardsRepository = this.interactor.cardsRepository;
        CollectionReference users = FirestoreHelper.asCollection(cardsRepository.firestore.collection("users"));
        // The index i goes into the transaction together with the users collection, and the
        // transaction runs on the repository's Firestore instance.
        cardsRepository.firestore.runTransaction(new IncrementCoinsTransaction<>(users, i));
    }
}
