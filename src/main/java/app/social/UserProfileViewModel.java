package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.HobbyEntity;
import app.model.UserProfile;
import app.user.RouteInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/**
 * Starts reading the current user's document in the constructor, so a lookup runs once for each
 * view model instance.
 */
public final class UserProfileViewModel extends ViewModel {

    public final UserActions interactor;
    public final RouteInteractor routeInteractor;

    public final MutableLiveData<List<HobbyEntity>> hobbies;
    public final MutableLiveData<UserProfile> user;
    public final MutableLiveData<String> uid;
    public final FirebaseFirestore firestore;

    public UserProfileViewModel(UserActions interactor, RouteInteractor routeInteractor) {
        xh.i_2.f(interactor, "interactor");
        xh.i_2.f(routeInteractor, "routeInteractor");
        this.interactor = interactor;
        this.routeInteractor = routeInteractor;
        this.hobbies = new MutableLiveData<>();
        this.user = new MutableLiveData<>();
        new MutableLiveData<>();
        this.uid = new MutableLiveData<>();
        this.firestore = e0.k_2.E();
        vb.b_2 users = firestore.a("users");
        // The result is passed to xh.i_2.c before it is used as a document id.
        String currentUid = FirebaseAuth.getInstance().a();
        xh.i_2.c(currentUid);
        // This is the last step because the callback receives this view model, so every field it
        // may touch is already assigned.
        users.m(currentUid).e().h(new payment.ListenerDispatcher(6, new ProfileFragment(this)));
    }
}
