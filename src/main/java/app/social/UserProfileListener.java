/*
 * Maps one Firestore user document to a UserProfile keyed by the uid given at construction and
 * posts it to a DialogViewModel's user LiveData. Before that, it sets isBusy when the document's
 * device field is the string android. Fields are read with type checks and defaults, and sex and
 * zodiac go through the same lookups that HobbyCardPostRunnable uses.
 */
package app.social;

import kotlin.collections.EmptyList;
import app.camera.TypeHash;
import app.model2.UserProfile;
import text.Strings;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileListener implements EventListener {

    public final DialogViewModel owner;
    public final String userUid;

    public UserProfileListener(DialogViewModel owner, String userUid) {
        this.owner = owner;
        this.userUid = userUid;
    }

    @Override // EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        DialogViewModel viewModel = this.owner;
        // The profile's id comes from this field and never from documentSnapshot.getId().
        String userUid = this.userUid;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // Both constructor values are checked on every event rather than at construction, so a
        // null passed in throws NullPointerException on the first event.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(userUid, "$userUid");
        // Only a null snapshot is skipped. A document that does not exist is not checked for, so
        // every get returns null and a profile built entirely from defaults is still posted.
        if (documentSnapshot != null) {
            Object deviceValue = documentSnapshot.get("device");
            // areEqual handles null, so a missing or non-string device simply skips this; nothing
            // here ever posts false, so isBusy stays true once it is set.
            if (Intrinsics.areEqual(deviceValue instanceof String ? (String) deviceValue : null, "android")) {
                // Posted before the user profile on the same event.
                viewModel.isBusy.postValue(Boolean.TRUE);
            }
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
            // A missing sex or zodiac defaults to -1, as in HobbyCardPostRunnable, so it matches no
            // entry and becomes unknown (3 or 13). A missing age is 0 and goes in unchanged.
            int sexOrdinal = sexNumber != null ? sexNumber.intValue() : -1;
            Object ageValue = documentSnapshot.get("age");
            Number ageNumber = ageValue instanceof Number ? (Number) ageValue : null;
            int age = ageNumber != null ? ageNumber.intValue() : 0;
            Object zodiacValue = documentSnapshot.get("zodiac");
            Number zodiacNumber = zodiacValue instanceof Number ? (Number) zodiacValue : null;
            int zodiacOrdinal = zodiacNumber != null ? zodiacNumber.intValue() : -1;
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
            // banned and complains fall back to a new ArrayList, not the shared EmptyList, so both
            // are always lists that can be changed.
            List banned = TypeIntrinsics.isMutableList(bannedValue) ? (List) bannedValue : null;
            if (banned == null) {
                banned = new ArrayList();
            }
            Object complainsValue = documentSnapshot.get("complains");
            List complains = TypeIntrinsics.isMutableList(complainsValue) ? (List) complainsValue : null;
            if (complains == null) {
                complains = new ArrayList();
            }
            // Resolve the stored ordinal, falling back to the default value when none matches
            int sex = 0;
            // A stored number with no matching ordinal leaves sex at 0, which then becomes 3; the
            // zodiac loop below works the same way and falls back to 13.
            for (int value : TypeHash.values(3)) {
                if (TypeHash.ordinal(value) == sexOrdinal) {
                    sex = value;
                    break;
                }
            }
            if (sex == 0) {
                sex = 3;
            }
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
            // likedBy and friendReqs are not read here and are passed as null.
            UserProfile userProfile = new UserProfile(userUid, geoPoint, username, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, complains, null, null, 3670016);
            // Each later snapshot replaces this profile; postValue lets the event thread hand the
            // value to main-thread observers.
            viewModel.user.postValue(userProfile);
        }
    }
}
