/*
 * Turns Firestore snapshot events into UserProfile objects and posts them to a view model's
 * LiveData. Each event is routed by the kind chosen at construction: kind 0 maps one document,
 * requires a signed-in user and posts the profile plus a talkable flag to a MainViewModel, while
 * any other kind maps every document of a query and posts the whole list to a UsersViewModel. Both
 * paths read each field with a type check, so a missing or wrongly typed value falls back to a
 * default, and then resolve the sex and zodiac numbers through lookup tables. The error argument
 * is never read.
 */
package app.social;

import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.camera.TypeHash;
import app.model2.UserProfile;
import text.Strings;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves two owners. Kind 0 reads a single user document for a MainViewModel. Any
 * other kind reads a query result for a UsersViewModel. The owner and the event object must match
 * the kind, or the casts throw ClassCastException.
 */
public final class HobbyCardPostRunnable implements EventListener {

    /**
     * Fixed for the life of the instance; 0 selects the single-document path, and every other
     * value, negative ones included, selects the query path.
     */
    public final int kind;
    /**
     * The cast to MainViewModel or UsersViewModel happens only when an event arrives, so a
     * mismatch with kind shows up on the first event, not at construction.
     */
    public final ViewModel owner;

    public HobbyCardPostRunnable(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * When a listen fails, Firestore passes a null snapshot together with the error, and both
     * paths below treat a null snapshot as nothing to post.
     */
    @Override // EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        switch (this.kind) {
            case 0: {
                MainViewModel viewModel = (MainViewModel) this.owner;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                // Casting null succeeds, so a listener built with a null owner gets this far and
                // then throws NullPointerException here.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null snapshot or a document that does not exist posts nothing, so the
                // previously selected user stays in the LiveData.
                if (documentSnapshot == null || !documentSnapshot.exists()) {
                    return;
                }
                Object locationValue = documentSnapshot.get("location");
                // A location stored as anything but a GeoPoint becomes null instead of throwing;
                // every field below follows the same pattern.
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
                // A missing sex, age or zodiac becomes -1 on this path, while the query path below
                // uses 2 for sex and 12 for zodiac.
                Number sexNumber = sexValue instanceof Number ? (Number) sexValue : null;
                if (sexNumber == null) {
                    sexNumber = -1;
                }
                Object ageValue = documentSnapshot.get("age");
                Number ageNumber = ageValue instanceof Number ? (Number) ageValue : null;
                if (ageNumber == null) {
                    ageNumber = -1;
                }
                Object zodiacValue = documentSnapshot.get("zodiac");
                Number zodiacNumber = zodiacValue instanceof Number ? (Number) zodiacValue : null;
                if (zodiacNumber == null) {
                    zodiacNumber = -1;
                }
                Object hobbiesValue = documentSnapshot.get("hobbies");
                List hobbies = hobbiesValue instanceof List ? (List) hobbiesValue : null;
                if (hobbies == null) {
                    // Missing lists share Kotlin's read-only EmptyList, and calling add on it
                    // throws UnsupportedOperationException.
                    hobbies = EmptyList.INSTANCE;
                }
                Object hasGalleryValue = documentSnapshot.get("hasGallery");
                Boolean hasGalleryFlag = hasGalleryValue instanceof Boolean ? (Boolean) hasGalleryValue : null;
                // A missing hasGallery reads as false, while a missing isTalkable below reads as
                // true.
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
                Boolean isTalkableFlag = isTalkableValue instanceof Boolean ? (Boolean) isTalkableValue : null;
                boolean isTalkable = isTalkableFlag != null ? isTalkableFlag.booleanValue() : true;
                Object visibilityValue = documentSnapshot.get("visibility");
                Number visibility = visibilityValue instanceof Number ? (Number) visibilityValue : null;
                if (visibility == null) {
                    // A missing visibility is stored in the profile as 3.
                    visibility = 3;
                }
                Object friendsValue = documentSnapshot.get("friends");
                List friends = friendsValue instanceof List ? (List) friendsValue : null;
                if (friends == null) {
                    friends = EmptyList.INSTANCE;
                }
                Object fcmTokenValue = documentSnapshot.get("fcmtoken");
                // The key is the lower-case fcmtoken; it has no default and may stay null, as
                // storyTime and location may.
                String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
                Object bannedValue = documentSnapshot.get("banned");
                List banned = bannedValue instanceof List ? (List) bannedValue : null;
                if (banned == null) {
                    banned = EmptyList.INSTANCE;
                }
                Object complainsValue = documentSnapshot.get("complains");
                List complains = complainsValue instanceof List ? (List) complainsValue : null;
                if (complains == null) {
                    complains = EmptyList.INSTANCE;
                }
                Object likedByValue = documentSnapshot.get("likedBy");
                List likedBy = likedByValue instanceof List ? (List) likedByValue : null;
                if (likedBy == null) {
                    likedBy = EmptyList.INSTANCE;
                }
                Object friendReqsValue = documentSnapshot.get("friendReqs");
                List friendReqs = friendReqsValue instanceof List ? (List) friendReqsValue : null;
                if (friendReqs == null) {
                    friendReqs = EmptyList.INSTANCE;
                }
                // The profile is keyed by the signed-in user's uid, not by the document id; with
                // no signed-in user nothing is posted, not even the talkable flag.
                String uid = FirebaseAuth.getInstance().getUid();
                if (uid != null) {
                    // Resolve the stored ordinal, falling back to the default value when none matches
                    int sexOrdinal = sexNumber.intValue();
                    int sex = 0;
                    // Takes the value from TypeHash.values(3) whose ordinal equals the stored
                    // number; for example, a stored 1 picks the value with ordinal 1. A number
                    // with no match leaves sex at 0, which then becomes 3, and a matching value
                    // that is itself 0 also ends as 3.
                    for (int value : TypeHash.values(3)) {
                        if (TypeHash.ordinal(value) == sexOrdinal) {
                            sex = value;
                            break;
                        }
                    }
                    if (sex == 0) {
                        sex = 3;
                    }
                    // intValue truncates, so an age stored as 25.9 becomes 25, and the -1 default
                    // passes through unchanged.
                    int age = ageNumber.intValue();
                    int zodiacOrdinal = zodiacNumber.intValue();
                    int zodiac = 0;
                    // Zodiac uses the same lookup over Strings.zodiacValues(), still matched with
                    // TypeHash.ordinal; when nothing matches, the result is 13.
                    for (int value : Strings.zodiacValues()) {
                        if (TypeHash.ordinal(value) == zodiacOrdinal) {
                            zodiac = value;
                            break;
                        }
                    }
                    if (zodiac == 0) {
                        zodiac = 13;
                    }
                    // The arguments are positional and follow the same order as the other two
                    // UserProfile constructions in this package, so swapping two values of the
                    // same type, such as two strings or two lists, would still compile.
                    UserProfile userProfile = new UserProfile(uid, geoPoint, username, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, complains, likedBy, friendReqs, 2097152);
                    MutableLiveData<UserProfile> selectedUserLiveData = viewModel.selectedUserLiveData;
                    // The talkable flag comes from visibility, read again here, not from the
                    // isTalkable field; on this read a missing or non-numeric visibility counts as
                    // 0.
                    Object currentVisibilityValue = documentSnapshot.get("visibility");
                    Number currentVisibility = currentVisibilityValue instanceof Number ? (Number) currentVisibilityValue : null;
                    if (currentVisibility == null) {
                        currentVisibility = 0;
                    }
                    int visibilityLevel = currentVisibility.intValue();
                    // True only for 0, 1 or 2; for example, 3 or -1 gives false.
                    boolean talkable = visibilityLevel >= 0 && visibilityLevel < 3;
                    // If several events post before observers run on the main thread, observers
                    // see only the last value of each LiveData.
                    selectedUserLiveData.postValue(userProfile);
                    viewModel.talkableLiveData.postValue(Boolean.valueOf(talkable));
                }
                return;
            }
            default: {
                UsersViewModel viewModel = (UsersViewModel) this.owner;
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                // Same null-owner check as in case 0, reached after a cast that lets null through.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null snapshot posts nothing, so the users held before are kept.
                if (querySnapshot == null) {
                    return;
                }
                // A new list is built for every event, so each post replaces the whole list; a
                // query with no matches posts an empty list, whereas a null snapshot posts
                // nothing.
                ArrayList userProfiles = new ArrayList();
                if (querySnapshot != null) {
                    // getDocuments returns the documents in query order, so the posted list keeps
                    // that order.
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
                        Number sexNumber = sexValue instanceof Number ? (Number) sexValue : null;
                        if (sexNumber == null) {
                            // These defaults differ from kind 0: a missing sex becomes 2 and a
                            // missing zodiac 12, and both still go through the lookups below, so
                            // they end as the value with that ordinal, or as 3 and 13 if none
                            // matches.
                            sexNumber = 2;
                        }
                        Object ageValue = documentSnapshot.get("age");
                        Number ageNumber = ageValue instanceof Number ? (Number) ageValue : null;
                        if (ageNumber == null) {
                            ageNumber = -1;
                        }
                        Object zodiacValue = documentSnapshot.get("zodiac");
                        Number zodiacNumber = zodiacValue instanceof Number ? (Number) zodiacValue : null;
                        if (zodiacNumber == null) {
                            zodiacNumber = 12;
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
                        Boolean isTalkableFlag = isTalkableValue instanceof Boolean ? (Boolean) isTalkableValue : null;
                        boolean isTalkable = isTalkableFlag != null ? isTalkableFlag.booleanValue() : true;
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
                        // isMutableList accepts a List that Kotlin has not marked read-only, and a
                        // missing value becomes a new ArrayList, so complains can always be
                        // changed here, unlike the EmptyList fallbacks.
                        List complains = TypeIntrinsics.isMutableList(complainsValue) ? (List) complainsValue : null;
                        if (complains == null) {
                            complains = new ArrayList();
                        }
                        Object likedByValue = documentSnapshot.get("likedBy");
                        List likedBy = likedByValue instanceof List ? (List) likedByValue : null;
                        if (likedBy == null) {
                            likedBy = EmptyList.INSTANCE;
                        }
                        // Each profile is keyed by its own document id, and
                        // checkNotNullExpressionValue throws if getId returned null.
                        String id = documentSnapshot.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                        // Resolve the stored ordinal, falling back to the default value when none matches
                        int sexOrdinal = sexNumber.intValue();
                        int sex = 0;
                        for (int value : TypeHash.values(3)) {
                            if (TypeHash.ordinal(value) == sexOrdinal) {
                                sex = value;
                                break;
                            }
                        }
                        if (sex == 0) {
                            sex = 3;
                        }
                        int age = ageNumber.intValue();
                        int zodiacOrdinal = zodiacNumber.intValue();
                        int zodiac = 0;
                        for (int value : Strings.zodiacValues()) {
                            if (TypeHash.ordinal(value) == zodiacOrdinal) {
                                zodiac = value;
                                break;
                            }
                        }
                        if (zodiac == 0) {
                            zodiac = 13;
                        }
                        // friendReqs is not read on this path and is passed as null, and the last
                        // argument differs from the one in kind 0.
                        userProfiles.add(new UserProfile(id, geoPoint, username, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, complains, likedBy, null, 3145728));
                    }
                }
                // Called on the listener's thread; the list reaches observers later on the main
                // thread.
                viewModel.users.postValue(userProfiles);
                return;
            }
        }
    }
}
