package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.HobbyEntity;
import app.model2.UserProfile;
import app.user.RouteInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import com.google.firebase.firestore.CollectionReference;
import kotlin.jvm.internal.Intrinsics;
import payment.CallbackAdapter;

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

    /**
     * The screen's name for the user's chosen hobbies. Nothing posts here: the catalogue's observer
     * on the account screen (HobbiesListCallback) picks them out of the profile and lays them out.
     */
    public final MutableLiveData<List<HobbyEntity>> userHobbies = new MutableLiveData<>();

    public UserProfileViewModel(UserActions interactor, RouteInteractor routeInteractor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(routeInteractor, "routeInteractor");
        this.interactor = interactor;
        this.routeInteractor = routeInteractor;
        this.hobbies = new MutableLiveData<>();
        this.user = new MutableLiveData<>();
        new MutableLiveData<>();
        this.uid = new MutableLiveData<>();
        this.firestore = FirebaseFirestore.getInstance();
        CollectionReference users = firestore.collection("users");
        // The result is passed to Intrinsics.checkNotNull before it is used as a document id.
        String currentUid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(currentUid);
        // This is the last step because the callback receives this view model, so every field it
        // may touch is already assigned.
        users.document(currentUid).get().addOnSuccessListener(new payment.ListenerDispatcher(6, new UserProfileMapper(this)));
    }

    /** The screen's name for the result of loading the user document: the loaded profile. */
    public final MutableLiveData<UserProfile> getUpdateResult() {
        return user;
    }

    /** Reads the hobby catalogue (constants/userHobbiesData) in lang, or the default list, into hobbies. */
    public final void loadHobbies(String lang) {
        firestore.collection("constants").document("userHobbiesData").get()
                .addOnSuccessListener(new CallbackAdapter(9, new HobbyListMapper(this, lang)));
    }
}
