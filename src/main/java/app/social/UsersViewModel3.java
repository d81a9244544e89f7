/*
 * Loads user profiles from the Firestore users collection and exposes them, with story and
 * selection data, as LiveData for the UI. Construction starts two asynchronous reads right away:
 * the whole stories collection, handed to UsersSnapshotHandler, and the first 40 users, handed to
 * UsersPageLoader2. The two static methods parse a QuerySnapshot into UserProfile objects with
 * per-field defaults, drop the signed-in user's own document, and post the list to users or,
 * shuffled, to randomUsers. Likes and story uploads are passed straight to UserActions.
 */
package app.social;

import kotlin.collections.EmptyList;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.Timestamp;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import payment.ActionDispatcher;
import payment.CallbackAdapter2;
import app.user.UserActions;
import com.algolia.search.client.ClientSearch;
import app.model2.UserProfile;
import app.model2.StoryEntity;
import app.util.CurrentUserCheck;
import app.camera.TypeHash;
import text.Strings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Because it extends ViewModel, its fields live as long as the owning screen's ViewModelStore and
 * survive configuration changes.
 */
public final class UsersViewModel3 extends ViewModel {
    public Job loadJob;
    public Query nextQuery;
    public Query pinnedQuery;
    /**
     * Handles likes and story uploads; this class only forwards those calls to it.
     */
    public final UserActions userInteractor;
    public final ClientSearch client;
    /**
     * Receives the shuffled profiles from onRandomUsersLoaded; each post replaces the previous
     * list.
     */
    public final androidx.lifecycle.MutableLiveData<List<UserProfile>> randomUsers;
    /**
     * Receives profiles from onUsersLoaded in query order, without the signed-in user.
     */
    public final androidx.lifecycle.MutableLiveData<List<UserProfile>> users;
    public final androidx.lifecycle.MutableLiveData<List<StoryEntity>> userSummaries;
    public final androidx.lifecycle.MutableLiveData<List<UserProfile>> pinnedUsers;
    public final androidx.lifecycle.MutableLiveData<StoryEntity> selectedUser;
    /**
     * Default Firestore instance, fetched once per view model and used for every query here.
     */
    public final FirebaseFirestore firestore;
    /**
     * Both queries cap a fetch at 40 documents and set no order, so Firestore returns them by
     * document id; only usersQuery is run at construction.
     */
    public Query usersQuery;
    public Query randomUsersQuery;

    public UsersViewModel3(UserActions userInteractor, ClientSearch client) {
        this.userInteractor = userInteractor;
        this.client = client;
        this.randomUsers = new androidx.lifecycle.MutableLiveData<>();
        this.users = new androidx.lifecycle.MutableLiveData<>();
        this.userSummaries = new androidx.lifecycle.MutableLiveData<>();
        this.pinnedUsers = new androidx.lifecycle.MutableLiveData<>();
        this.selectedUser = new androidx.lifecycle.MutableLiveData<>();
        this.firestore = FirebaseFirestore.getInstance();
        this.usersQuery = this.firestore.collection("users").limit(40L);
        this.randomUsersQuery = this.firestore.collection("users").limit(40L);
        // Stories are read without a limit or filter, so every story document is fetched each time
        // a view model is created. The integer given to each adapter is passed through as-is.
        this.firestore.collection("stories").get().addOnSuccessListener(new CallbackAdapter2(10, new UsersSnapshotHandler(this)));
        // Both reads are asynchronous: the constructor returns before either listener runs, so the
        // LiveData fields start empty and observers must cope with that.
        this.usersQuery.get().addOnSuccessListener(new ActionDispatcher(9, new UsersPageLoader2(this)));
    }

    /**
     * Turns each document into a UserProfile, using defaults for missing or mistyped fields, skips
     * the signed-in user and posts the list to users. An empty snapshot posts an empty list.
     */
    public static final void onUsersLoaded(UsersViewModel3 usersViewModel, QuerySnapshot querySnapshot) {
        ArrayList<UserProfile> profiles = new ArrayList<>();
        int index = 0;
        for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
            // Reset to true for every document so one document's isTalkable value does not carry
            // into the next.
            boolean isTalkable = true;
            index++;
            Object locationValue = documentSnapshot.get("location");
            GeoPoint geoPoint = locationValue instanceof GeoPoint ? (GeoPoint) locationValue : null;
            Object usernameValue = documentSnapshot.get("username");
            String username = usernameValue instanceof String ? (String) usernameValue : null;
            if (username == null) {
                username = "";
            }
            Object descriptionValue = documentSnapshot.get("description");
            String description = descriptionValue instanceof String ? (String) descriptionValue : null;
            if (description == null) {
                description = "";
            }
            Object shortDescriptionValue = documentSnapshot.get("shortDescription");
            String shortDescription = shortDescriptionValue instanceof String ? (String) shortDescriptionValue : null;
            if (shortDescription == null) {
                shortDescription = "";
            }
            Object sexValue = documentSnapshot.get("sex");
            Number sex = sexValue instanceof Number ? (Number) sexValue : null;
            if (sex == null) {
                // Sex defaults to 2 and zodiac to 12 here, not -1 as in CurrentUserListener. So a
                // document without sex goes through the lookup with code 2 and becomes the
                // candidate whose ordinal is 2 if one exists, falling to 3 only if none does.
                sex = 2;
            }
            Object ageValue = documentSnapshot.get("age");
            Number age = ageValue instanceof Number ? (Number) ageValue : null;
            if (age == null) {
                // Age defaults to -1, as in the other parsers.
                age = -1;
            }
            Object zodiacValue = documentSnapshot.get("zodiac");
            Number zodiac = zodiacValue instanceof Number ? (Number) zodiacValue : null;
            if (zodiac == null) {
                zodiac = 12;
            }
            Object hobbiesValue = documentSnapshot.get("hobbies");
            List hobbies = hobbiesValue instanceof List ? (List) hobbiesValue : null;
            if (hobbies == null) {
                hobbies = EmptyList.INSTANCE;
            }
            Object hasGalleryValue = documentSnapshot.get("hasGallery");
            Boolean hasGalleryFlag = hasGalleryValue instanceof Boolean ? (Boolean) hasGalleryValue : null;
            boolean hasGallery = hasGalleryFlag != null ? hasGalleryFlag.booleanValue() : false;
            Object storyTimeValue = documentSnapshot.get("storyTime");
            Timestamp storyTime = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
            Object galleryValue = documentSnapshot.get("gallery");
            List gallery = galleryValue instanceof List ? (List) galleryValue : null;
            if (gallery == null) {
                gallery = EmptyList.INSTANCE;
            }
            Object avatarValue = documentSnapshot.get("avatar");
            String avatar = avatarValue instanceof String ? (String) avatarValue : null;
            if (avatar == null) {
                avatar = "";
            }
            Object isTalkableValue = documentSnapshot.get("isTalkable");
            Boolean talkableFlag = isTalkableValue instanceof Boolean ? (Boolean) isTalkableValue : null;
            if (talkableFlag != null) {
                // Unboxing cannot meet null here because of the check above.
                isTalkable = talkableFlag;
            }
            Object visibilityValue = documentSnapshot.get("visibility");
            Number visibility = visibilityValue instanceof Number ? (Number) visibilityValue : null;
            if (visibility == null) {
                visibility = 3;
            }
            Object friendsValue = documentSnapshot.get("friends");
            List friends = friendsValue instanceof List ? (List) friendsValue : null;
            if (friends == null) {
                friends = EmptyList.INSTANCE;
            }
            Object fcmTokenValue = documentSnapshot.get("fcmtoken");
            String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
            Object bannedValue = documentSnapshot.get("banned");
            List banned = bannedValue instanceof List ? (List) bannedValue : null;
            if (banned == null) {
                banned = EmptyList.INSTANCE;
            }
            Object complainsValue = documentSnapshot.get("complains");
            // Only complains must pass Kotlin's mutable-list check. Its fallback is a new
            // ArrayList rather than the shared CollectionsKt, so each profile gets its own mutable
            // list.
            List complains = TypeIntrinsics.isMutableList(complainsValue) ? (List) complainsValue : null;
            if (complains == null) {
                complains = new ArrayList<>();
            }
            Object likedByValue = documentSnapshot.get("likedBy");
            List likedBy = likedByValue instanceof List ? (List) likedByValue : null;
            if (likedBy == null) {
                likedBy = EmptyList.INSTANCE;
            }
            // The profile id is the document's own id; the same id is checked against the
            // signed-in user below.
            String id = documentSnapshot.getId();
            // Find the sex value whose code matches the stored number; fall back to 3
            int sexCode = sex.intValue();
            int[] sexValues = TypeHash.values(3);
            int sexType = 0;
            // Same search as CurrentUserListener: the first candidate whose ordinal equals the
            // stored code wins, and 0 stays while none matches.
            for (int candidate : sexValues) {
                if (TypeHash.ordinal(candidate) == sexCode) {
                    sexType = candidate;
                    break;
                }
            }
            if (sexType == 0) {
                sexType = 3;
            }
            // Same lookup for the zodiac sign; fall back to 13
            int zodiacCode = zodiac.intValue();
            int[] zodiacValues = Strings.zodiacValues();
            int zodiacType = 0;
            for (int candidate : zodiacValues) {
                if (TypeHash.ordinal(candidate) == zodiacCode) {
                    zodiacType = candidate;
                    break;
                }
            }
            if (zodiacType == 0) {
                zodiacType = 13;
            }
            // The twenty-first argument is null here, where CurrentUserListener passes friendReqs
            // and onRandomUsersLoaded passes an empty list; the final constant differs among the
            // three callers and is passed unchanged.
            UserProfile userProfile = new UserProfile(id, geoPoint, username, description, shortDescription, sexType, age.intValue(), zodiacType, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends,
                    fcmToken, banned, complains, likedBy, null, 3145728);
            // The profile is built before this check, but the signed-in user's own document is
            // left out of the list, so 40 fetched documents can yield 39 profiles.
            if (!CurrentUserCheck.isCurrentUser(documentSnapshot.getId())) {
                profiles.add(userProfile);
            }
            if (index == querySnapshot.getDocuments().size()) {
                DocumentSnapshot lastDocument = querySnapshot.getDocuments().get(querySnapshot.size() - 1);
            }
        }
        // postValue hands the list to the main thread later, so it can be called from any thread;
        // if several posts happen before that, observers see only the last.
        usersViewModel.users.postValue(profiles);
    }

    /**
     * Parses documents with the same defaults as onUsersLoaded, but also reads city, fills the
     * friendReqs position with an empty list, and posts the profiles in random order to
     * randomUsers.
     */
    public static final void onRandomUsersLoaded(UsersViewModel3 usersViewModel, QuerySnapshot querySnapshot) {
        ArrayList profiles = new ArrayList<>();
        for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
            Object locationValue = documentSnapshot.get("location");
            GeoPoint geoPoint = locationValue instanceof GeoPoint ? (GeoPoint) locationValue : null;
            Object usernameValue = documentSnapshot.get("username");
            String username = usernameValue instanceof String ? (String) usernameValue : null;
            if (username == null) {
                username = "";
            }
            Object descriptionValue = documentSnapshot.get("description");
            String description = descriptionValue instanceof String ? (String) descriptionValue : null;
            if (description == null) {
                description = "";
            }
            Object shortDescriptionValue = documentSnapshot.get("shortDescription");
            String shortDescription = shortDescriptionValue instanceof String ? (String) shortDescriptionValue : null;
            if (shortDescription == null) {
                shortDescription = "";
            }
            Object sexValue = documentSnapshot.get("sex");
            Number sex = sexValue instanceof Number ? (Number) sexValue : null;
            if (sex == null) {
                sex = 2;
            }
            Object ageValue = documentSnapshot.get("age");
            Number age = ageValue instanceof Number ? (Number) ageValue : null;
            if (age == null) {
                age = -1;
            }
            Object zodiacValue = documentSnapshot.get("zodiac");
            Number zodiac = zodiacValue instanceof Number ? (Number) zodiacValue : null;
            if (zodiac == null) {
                zodiac = 12;
            }
            Object hobbiesValue = documentSnapshot.get("hobbies");
            List hobbies = hobbiesValue instanceof List ? (List) hobbiesValue : null;
            if (hobbies == null) {
                hobbies = EmptyList.INSTANCE;
            }
            Object hasGalleryValue = documentSnapshot.get("hasGallery");
            Boolean hasGalleryFlag = hasGalleryValue instanceof Boolean ? (Boolean) hasGalleryValue : null;
            boolean hasGallery = hasGalleryFlag != null ? hasGalleryFlag.booleanValue() : false;
            Object storyTimeValue = documentSnapshot.get("storyTime");
            Timestamp storyTime = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
            Object galleryValue = documentSnapshot.get("gallery");
            List gallery = galleryValue instanceof List ? (List) galleryValue : null;
            if (gallery == null) {
                gallery = EmptyList.INSTANCE;
            }
            Object avatarValue = documentSnapshot.get("avatar");
            String avatar = avatarValue instanceof String ? (String) avatarValue : null;
            if (avatar == null) {
                avatar = "";
            }
            Object isTalkableValue = documentSnapshot.get("isTalkable");
            Boolean talkableFlag = isTalkableValue instanceof Boolean ? (Boolean) isTalkableValue : null;
            boolean isTalkable = talkableFlag != null ? talkableFlag.booleanValue() : true;
            Object visibilityValue = documentSnapshot.get("visibility");
            Number visibility = visibilityValue instanceof Number ? (Number) visibilityValue : null;
            if (visibility == null) {
                visibility = 3;
            }
            Object friendsValue = documentSnapshot.get("friends");
            List friendsList = friendsValue instanceof List ? (List) friendsValue : null;
            List friends = friendsList == null ? EmptyList.INSTANCE : friendsList;
            Object fcmTokenValue = documentSnapshot.get("fcmtoken");
            String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
            Object bannedValue = documentSnapshot.get("banned");
            List banned = bannedValue instanceof List ? (List) bannedValue : null;
            if (banned == null) {
                banned = EmptyList.INSTANCE;
            }
            Object complainsValue = documentSnapshot.get("complains");
            List complains = TypeIntrinsics.isMutableList(complainsValue) ? (List) complainsValue : null;
            if (complains == null) {
                complains = new ArrayList<>();
            }
            Object likedByValue = documentSnapshot.get("likedBy");
            List likedBy = likedByValue instanceof List ? (List) likedByValue : null;
            if (likedBy == null) {
                likedBy = EmptyList.INSTANCE;
            }
            String id = documentSnapshot.getId();
            // Find the sex value whose code matches the stored number; fall back to 3
            int sexCode = sex.intValue();
            int[] sexValues = TypeHash.values(3);
            int sexType = 0;
            for (int candidate : sexValues) {
                if (TypeHash.ordinal(candidate) == sexCode) {
                    sexType = candidate;
                    break;
                }
            }
            if (sexType == 0) {
                sexType = 3;
            }
            // Same lookup for the zodiac sign; fall back to 13
            int zodiacCode = zodiac.intValue();
            int[] zodiacValues = Strings.zodiacValues();
            int zodiacType = 0;
            for (int candidate : zodiacValues) {
                if (TypeHash.ordinal(candidate) == zodiacCode) {
                    zodiacType = candidate;
                    break;
                }
            }
            if (zodiacType == 0) {
                zodiacType = 13;
            }
            // City is read with getString, which returns null when the field is missing and throws
            // when the stored value is not a string.
            UserProfile userProfile = new UserProfile(id, geoPoint, username, description, shortDescription, sexType, age.intValue(), zodiacType, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends,
                    fcmToken, banned, complains, likedBy, EmptyList.INSTANCE, documentSnapshot.getString("city"));
            // As in onUsersLoaded, the signed-in user is dropped after the profile is built.
            if (!CurrentUserCheck.isCurrentUser(documentSnapshot.getId())) {
                profiles.add(userProfile);
            }
        }
        androidx.lifecycle.MutableLiveData<List<UserProfile>> random = usersViewModel.randomUsers;
        // A fresh Random per call gives a different order on each load. The shuffle runs on a
        // mutable copy, so profiles keeps its parse order.
        Random shuffleRandom = new Random();
        List shuffled = CollectionsKt.toMutableList(profiles);
        Collections.shuffle(shuffled, shuffleRandom);
        random.postValue(shuffled);
    }

    /**
     * These accessors expose the mutable fields as read-only LiveData, so observers cannot set
     * values themselves.
     */
    public final androidx.lifecycle.LiveData<List<UserProfile>> randomUsersLiveData() {
        return this.randomUsers;
    }

    public final androidx.lifecycle.LiveData<List<UserProfile>> usersLiveData() {
        return this.users;
    }

    public final androidx.lifecycle.LiveData<List<UserProfile>> pinnedUsersLiveData() {
        return this.pinnedUsers;
    }

    public final androidx.lifecycle.LiveData<List<StoryEntity>> userSummariesLiveData() {
        return this.userSummaries;
    }

    public final androidx.lifecycle.LiveData<StoryEntity> selectedUserLiveData() {
        return this.selectedUser;
    }

    /**
     * Delegates to UserActions.addLike; this method touches none of the LiveData fields.
     */
    public final void likeUser(UserProfile user) {
        this.userInteractor.addLike(user);
    }

    /**
     * Counterpart of likeUser through removeLike, and likewise leaves the LiveData untouched.
     */
    public final void unlikeUser(UserProfile user) {
        this.userInteractor.removeLike(user);
    }

    /** Uploads the picked photo as the signed-in user's story; onUploaded runs once it is stored. */
    public final void uploadStoryPhoto(String photoPath, kotlin.jvm.functions.Function0 onUploaded) {
        // The path string is passed unchanged, unlike the video variant, which parses it into a
        // Uri first.
        this.userInteractor.uploadStoryPhoto(photoPath, onUploaded);
    }

    /** Uploads the picked video file as the signed-in user's story. */
    public final void uploadStoryVideo(String videoPath, kotlin.jvm.functions.Function0 onUploaded) {
        // Uri.parse does not validate the string; a bare file path gives a Uri with no scheme.
        this.userInteractor.uploadStoryVideo(android.net.Uri.parse(videoPath), onUploaded);
    }
}
