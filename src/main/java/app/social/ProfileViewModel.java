/*
 * Loads one user's Firestore profile document, turns it into a UserProfile published through
 * LiveData, and then starts follow-up lookups. loadUser starts the read, and its success handler
 * parses each field with a type check and a default. It then sets currentUser, asks
 * routeInteractor for the city's name, which SelectedNameObserver writes into userName, and, when
 * the user has hobbies, reads constants/userHobbiesData and hands it to HobbyListMapper2 with the
 * caller's hobbyKey. getUserEvents queries events by creator, and the last two methods delegate to
 * UserLookups and expose userInteractor.
 */
package app.social;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;

import java.util.List;

import app.model2.HobbyEntity;
import app.model2.Event;
import app.model2.UserProfile;
import app.user.RouteInteractor;
import app.user.UserActions;
import app.camera.TypeHash;
import text.Strings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.CallbackAdapter;
import payment.CallbackDispatcher;
import com.google.android.gms.tasks.Task;

public final class ProfileViewModel extends ViewModel {
    /**
     * Holds no value until the first successful loadUser, and is then replaced by each later load.
     */
    public final MutableLiveData<UserProfile> currentUser;
    public final FirebaseFirestore firestore;
    public final MutableLiveData<List<Event>> items;
    public final MutableLiveData<List<HobbyEntity>> routes;
    public final RouteInteractor routeInteractor;
    public final UserActions userInteractor;
    /**
     * Receives the text that routeInteractor.getCityName delivers for the loaded profile's city,
     * not the username field, which goes into currentUser.
     */
    public final MutableLiveData<String> userName;

    /**
     * Both interactors must be non-null, or checkNotNullParameter throws before any field is set;
     * Firestore is taken once from the default app instance.
     */
    public ProfileViewModel(UserActions aUserInteractor, RouteInteractor aRouteInteractor) {
        Intrinsics.checkNotNullParameter(aUserInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(aRouteInteractor, "routeInteractor");
        this.userInteractor = aUserInteractor;
        this.routeInteractor = aRouteInteractor;
        this.currentUser = new MutableLiveData<>();
        this.userName = new MutableLiveData<>();
        this.routes = new MutableLiveData<>();
        this.items = new MutableLiveData<>();
        this.firestore = FirebaseFirestore.getInstance();
    }

    /**
     * Only a success listener is attached, so a failed read publishes nothing; hobbyKey is used
     * only when the loaded profile has at least one hobby.
     */
    public final void loadUser(String userId, String hobbyKey) {
        Task userTask = this.firestore.collection("users").document(userId).get();
        // Play services tasks call success listeners on the main thread by default, which lets
        // this handler use setValue on the LiveData fields.
        final class UserLoadedHandler extends Lambda implements Function1 {
            public UserLoadedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                // DocumentSnapshot.get returns null for a missing field, and also for every field
                // when the document does not exist, so a missing user yields a profile made only
                // of defaults with the requested id.
                Object locationValue = documentSnapshot.get("location");
                boolean isGeoPoint = locationValue instanceof GeoPoint;
                String city = null;
                GeoPoint location = isGeoPoint ? (GeoPoint) locationValue : null;
                Object usernameValue = documentSnapshot.get("username");
                String usernameString;
                if (usernameValue instanceof String) {
                    usernameString = (String) usernameValue;
                } else {
                    usernameString = null;
                }
                // Text fields that are missing or not strings become empty strings, never null.
                String username = usernameString == null ? "" : usernameString;
                Object descriptionValue = documentSnapshot.get("description");
                String descriptionString;
                if (descriptionValue instanceof String) {
                    descriptionString = (String) descriptionValue;
                } else {
                    descriptionString = null;
                }
                String description = descriptionString == null ? "" : descriptionString;
                Object shortDescriptionValue = documentSnapshot.get("shortDescription");
                String shortDescriptionString;
                if (shortDescriptionValue instanceof String) {
                    shortDescriptionString = (String) shortDescriptionValue;
                } else {
                    shortDescriptionString = null;
                }
                String shortDescription = shortDescriptionString == null ? "" : shortDescriptionString;
                Object sexValue = documentSnapshot.get("sex");
                Number sexNumber;
                if (sexValue instanceof Number) {
                    sexNumber = (Number) sexValue;
                } else {
                    sexNumber = null;
                }
                if (sexNumber == null) {
                    // A missing or non-numeric sex, age or zodiac becomes -1; Firestore integers
                    // arrive as Long, and intValue later keeps only the low 32 bits, so a stored 3
                    // becomes 3.
                    sexNumber = -1;
                }
                Object ageValue = documentSnapshot.get("age");
                Number ageNumber;
                if (ageValue instanceof Number) {
                    ageNumber = (Number) ageValue;
                } else {
                    ageNumber = null;
                }
                if (ageNumber == null) {
                    ageNumber = -1;
                }
                Object zodiacValue = documentSnapshot.get("zodiac");
                Number zodiacNumber;
                if (zodiacValue instanceof Number) {
                    zodiacNumber = (Number) zodiacValue;
                } else {
                    zodiacNumber = null;
                }
                if (zodiacNumber == null) {
                    zodiacNumber = -1;
                }
                Object hobbiesValue = documentSnapshot.get("hobbies");
                List hobbiesList;
                if (hobbiesValue instanceof List) {
                    hobbiesList = (List) hobbiesValue;
                } else {
                    hobbiesList = null;
                }
                // List fields fall back to Kotlin's immutable empty list; element types are not
                // checked, so the UserProfile gets whatever the document holds.
                List hobbies = hobbiesList == null ? EmptyList.INSTANCE : hobbiesList;
                Object hasGalleryValue = documentSnapshot.get("hasGallery");
                Boolean hasGalleryBoolean;
                if (hasGalleryValue instanceof Boolean) {
                    hasGalleryBoolean = (Boolean) hasGalleryValue;
                } else {
                    hasGalleryBoolean = null;
                }
                // A missing hasGallery counts as false, while a missing isTalkable below counts as
                // true.
                boolean hasGallery = hasGalleryBoolean != null ? hasGalleryBoolean.booleanValue() : false;
                Object storyTimeValue = documentSnapshot.get("storyTime");
                Timestamp storyTime = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
                Object galleryValue = documentSnapshot.get("gallery");
                List galleryList;
                if (galleryValue instanceof List) {
                    galleryList = (List) galleryValue;
                } else {
                    galleryList = null;
                }
                List gallery = galleryList == null ? EmptyList.INSTANCE : galleryList;
                Object avatarValue = documentSnapshot.get("avatar");
                String avatarString;
                if (avatarValue instanceof String) {
                    avatarString = (String) avatarValue;
                } else {
                    avatarString = null;
                }
                String avatar = avatarString == null ? "" : avatarString;
                Object isTalkableValue = documentSnapshot.get("isTalkable");
                Boolean isTalkableBoolean;
                if (isTalkableValue instanceof Boolean) {
                    isTalkableBoolean = (Boolean) isTalkableValue;
                } else {
                    isTalkableBoolean = null;
                }
                boolean isTalkable = isTalkableBoolean != null ? isTalkableBoolean.booleanValue() : true;
                Object visibilityValue = documentSnapshot.get("visibility");
                Number visibilityNumber;
                if (visibilityValue instanceof Number) {
                    visibilityNumber = (Number) visibilityValue;
                } else {
                    visibilityNumber = null;
                }
                if (visibilityNumber == null) {
                    // Visibility defaults to 3 here, whereas UserSearchMapper uses 0 for the same
                    // missing field.
                    visibilityNumber = 3;
                }
                Object friendsValue = documentSnapshot.get("friends");
                List friendsList;
                if (friendsValue instanceof List) {
                    friendsList = (List) friendsValue;
                } else {
                    friendsList = null;
                }
                List friends = friendsList == null ? EmptyList.INSTANCE : friendsList;
                Object fcmTokenValue = documentSnapshot.get("fcmtoken");
                // fcmtoken, storyTime, location and city have no default and stay null when absent
                // or of another type.
                String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
                Object bannedValue = documentSnapshot.get("banned");
                List bannedList;
                if (bannedValue instanceof List) {
                    bannedList = (List) bannedValue;
                } else {
                    bannedList = null;
                }
                List banned = bannedList == null ? EmptyList.INSTANCE : bannedList;
                Object complainsValue = documentSnapshot.get("complains");
                List complainsList;
                if (complainsValue instanceof List) {
                    complainsList = (List) complainsValue;
                } else {
                    complainsList = null;
                }
                List complains = complainsList == null ? EmptyList.INSTANCE : complainsList;
                Object likedByValue = documentSnapshot.get("likedBy");
                List likedByList;
                if (likedByValue instanceof List) {
                    likedByList = (List) likedByValue;
                } else {
                    likedByList = null;
                }
                List likedBy = likedByList == null ? EmptyList.INSTANCE : likedByList;
                Object friendReqsValue = documentSnapshot.get("friendReqs");
                List friendReqsList;
                if (friendReqsValue instanceof List) {
                    friendReqsList = (List) friendReqsValue;
                } else {
                    friendReqsList = null;
                }
                List friendReqs = friendReqsList == null ? EmptyList.INSTANCE : friendReqsList;
                Object cityValue = documentSnapshot.get("city");
                if (cityValue instanceof String) {
                    city = (String) cityValue;
                }
                // The id comes from the document path, not from a field, so it is present even
                // when the document does not exist.
                String id = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                int sex = sexNumber.intValue();
                // Map the stored sex code to its enum value, falling back to the default one.
                int sexType = 0;
                // The first candidate whose TypeHash.ordinal equals the stored code wins; the 0
                // left after the loop means no match. For example, a missing sex (-1) keeps 0
                // unless some ordinal is -1, and so ends as 3.
                for (int value : TypeHash.values(3)) {
                    if (TypeHash.ordinal(value) == sex) {
                        sexType = value;
                        break;
                    }
                }
                if (sexType == 0) {
                    sexType = 3;
                }
                int age = ageNumber.intValue();
                int zodiac = zodiacNumber.intValue();
                // Map the stored zodiac code to its enum value, falling back to the default one.
                int zodiacType = 0;
                // Candidates come from Strings.zodiacValues but are compared through
                // TypeHash.ordinal, like sex; with no match the result is 13.
                for (int value : Strings.zodiacValues()) {
                    if (TypeHash.ordinal(value) == zodiac) {
                        zodiacType = value;
                        break;
                    }
                }
                if (zodiacType == 0) {
                    zodiacType = 13;
                }
                int visibility = visibilityNumber.intValue();
                // Arguments are positional, so their order must follow the UserProfile constructor
                // exactly.
                UserProfile userProfile = new UserProfile(id, location, username, description, shortDescription, sexType, age, zodiacType, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility,
                        friends, fcmToken, banned, complains, likedBy, friendReqs, city);
                // currentUser is set before the city and hobby lookups start, so observers get the
                // profile before the results of either follow-up.
                ProfileViewModel.this.currentUser.setValue(userProfile);
                if (city != null) {
                    ProfileViewModel viewModel = ProfileViewModel.this;
                    viewModel.routeInteractor.getCityName(city, new SelectedNameObserver(viewModel));
                }
                // With an empty hobbies list no constants read is made at all.
                if (!hobbies.isEmpty()) {
                    ProfileViewModel viewModel = ProfileViewModel.this;
                    String key = hobbyKey;
                    // The whole shared constants document is read again on each load that has
                    // hobbies.
                    Task hobbiesTask = viewModel.firestore.collection("constants").document("userHobbiesData").get();
                    HobbyListMapper2 hobbiesHandler = new HobbyListMapper2(viewModel, key);
                    hobbiesTask.addOnSuccessListener(new CallbackAdapter(9, hobbiesHandler));
                }
                return Unit.INSTANCE;
            }
        }
        UserLoadedHandler handler = new UserLoadedHandler();
        // A Task still calls a success listener added after it has completed, so attaching the
        // listener here, after the read has started, loses no result.
        userTask.addOnSuccessListener(new CallbackDispatcher(12, handler));
    }

    /** Loads the events the user created into items; EventListMapper keeps those the viewer may see. */
    public final void getUserEvents(UserProfile user) {
        // The filter is an equality on creatorUid, so only events whose creatorUid is exactly
        // user.uid are returned.
        this.firestore.collection("events").whereEqualTo("creatorUid", user.uid).get()
                .addOnSuccessListener(new payment.ListenerWrapper(0, new EventListMapper(this, user)));
    }

    /** Records the opened profile in the search history. */
    public final void saveUserToHistory(UserProfile user) {
        UserLookups.saveUserToHistory(this, user);
    }

    /** The user actions (ban, complain) under the name the profile popup's handlers use. */
    public final UserActions getRepository() {
        return userInteractor;
    }
}
