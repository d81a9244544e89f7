/*
 * Listens to a Firestore user document and, on each snapshot that exists, turns its fields into a
 * UserProfile that it sets on the view model's user LiveData. Every field is read with a type
 * check, so a missing field and a field of the wrong type fall back to the same default. The
 * stored sex and zodiac numbers are mapped to values by searching a candidate array for a matching
 * ordinal. A null or nonexistent snapshot leaves the LiveData unchanged.
 */
package app.social;

import kotlin.collections.EmptyList;
import java.util.List;

import app.model2.UserProfile;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import kotlin.collections.CollectionsKt;
import text.Strings;
import app.camera.TypeHash;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Holds no state beyond the target view model; each onEvent call builds a fresh UserProfile, so
 * nothing from an earlier snapshot carries over.
 */
public final class CurrentUserListener implements EventListener {
    /**
     * Target whose user LiveData receives every parsed profile; fixed at construction.
     */
    public final ProfileViewModel2 viewModel;

    public CurrentUserListener(ProfileViewModel2 profileViewModel2) {
        this.viewModel = profileViewModel2;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        ProfileViewModel2 viewModel2 = this.viewModel;
        // The raw EventListener interface delivers Object, so the snapshot is cast; a value that
        // is not a DocumentSnapshot would throw ClassCastException here.
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // Firestore reports a deleted or never-created document as a non-null snapshot whose
        // exists() is false, so both checks are needed to avoid publishing a profile made only of
        // defaults.
        if (documentSnapshot != null && documentSnapshot.exists()) {
            Object locationValue = documentSnapshot.get("location");
            // A non-GeoPoint value is treated like an absent one and the location stays null, as
            // does storyTime further down.
            GeoPoint geoPoint = locationValue instanceof GeoPoint ? (GeoPoint) locationValue : null;
            Object usernameValue = documentSnapshot.get("username");
            String username = usernameValue instanceof String ? (String) usernameValue : null;
            if (username == null) {
                // Text fields default to the empty string, so username, description,
                // shortDescription and avatar reach UserProfile as non-null strings.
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
                // Sex, age and zodiac use -1 as their absent value. For sex and zodiac that -1
                // then goes through the ordinal lookup below: if no candidate has ordinal -1, the
                // search leaves 0 and the fallback applies, so a missing sex ends as 3.
                sex = -1;
            }
            Object ageValue = documentSnapshot.get("age");
            Number age = ageValue instanceof Number ? (Number) ageValue : null;
            if (age == null) {
                age = -1;
            }
            Object zodiacValue = documentSnapshot.get("zodiac");
            Number zodiac = zodiacValue instanceof Number ? (Number) zodiacValue : null;
            if (zodiac == null) {
                zodiac = -1;
            }
            Object hobbiesValue = documentSnapshot.get("hobbies");
            List list = hobbiesValue instanceof List ? (List) hobbiesValue : null;
            if (list == null) {
                // Missing or non-list arrays become Kotlin's shared read-only EmptyList; any later
                // attempt to add to one of these lists would throw UnsupportedOperationException.
                list = EmptyList.INSTANCE;
            }
            Object hasGalleryValue = documentSnapshot.get("hasGallery");
            Boolean bool = hasGalleryValue instanceof Boolean ? (Boolean) hasGalleryValue : null;
            // hasGallery defaults to false, while isTalkable below defaults to true.
            boolean hasGallery = bool != null ? bool.booleanValue() : false;
            Object storyTimeValue = documentSnapshot.get("storyTime");
            Timestamp timestamp = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
            Object galleryValue = documentSnapshot.get("gallery");
            List list2 = galleryValue instanceof List ? (List) galleryValue : null;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            Object avatarValue = documentSnapshot.get("avatar");
            String str = avatarValue instanceof String ? (String) avatarValue : null;
            if (str == null) {
                str = "";
            }
            Object isTalkableValue = documentSnapshot.get("isTalkable");
            Boolean bool2 = isTalkableValue instanceof Boolean ? (Boolean) isTalkableValue : null;
            boolean isTalkable = bool2 != null ? bool2.booleanValue() : true;
            Object visibilityValue = documentSnapshot.get("visibility");
            Number visibility = visibilityValue instanceof Number ? (Number) visibilityValue : null;
            if (visibility == null) {
                visibility = 3;
            }
            Object friendsValue = documentSnapshot.get("friends");
            List list3 = friendsValue instanceof List ? (List) friendsValue : null;
            if (list3 == null) {
                list3 = EmptyList.INSTANCE;
            }
            Object fcmTokenValue = documentSnapshot.get("fcmtoken");
            // fcmtoken has no fallback, so the profile can carry a null token.
            String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
            Object bannedValue = documentSnapshot.get("banned");
            List list4 = bannedValue instanceof List ? (List) bannedValue : null;
            if (list4 == null) {
                list4 = EmptyList.INSTANCE;
            }
            Object complainsValue = documentSnapshot.get("complains");
            List list5 = complainsValue instanceof List ? (List) complainsValue : null;
            if (list5 == null) {
                list5 = EmptyList.INSTANCE;
            }
            Object likedByValue = documentSnapshot.get("likedBy");
            List list6 = likedByValue instanceof List ? (List) likedByValue : null;
            if (list6 == null) {
                list6 = EmptyList.INSTANCE;
            }
            Object friendReqsValue = documentSnapshot.get("friendReqs");
            List list7 = friendReqsValue instanceof List ? (List) friendReqsValue : null;
            if (list7 == null) {
                list7 = EmptyList.INSTANCE;
            }
            // The profile id comes from FirebaseAuth.getInstance().getUid(), not from the snapshot's own id.
            String userId = FirebaseAuth.getInstance().getUid();
            // Find the sex value whose code matches the stored number; fall back to 3
            int sexCode = sex.intValue();
            int[] sexValues = TypeHash.values(3);
            // 0 serves as the not-found marker, so this search relies on no real candidate being
            // 0. Worked case: a stored sex of 1 picks the first candidate whose ordinal is 1; if
            // none has ordinal 1, sexType stays 0 and becomes 3.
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
            // The zodiac search over Strings.zodiacValues() follows the same first-match rule and
            // 0 marker; a code with no match, including the -1 default, ends as 13.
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
            // Argument order must follow the UserProfile constructor: after visibility come
            // friends, the fcmtoken string, then banned, complains, likedBy and friendReqs; the
            // final constant is passed through unchanged.
            UserProfile userProfile = new UserProfile(userId, geoPoint, username, description, shortDescription, sexType, age.intValue(), zodiacType, list, hasGallery, timestamp, list2, str, isTalkable, visibility.intValue(), list3, fcmToken, list4, list5, list6, list7, 2097152);
            // setValue, unlike postValue, must run on the main thread; Firestore delivers snapshot
            // listener callbacks there by default.
            viewModel2.user.setValue(userProfile);
        }
    }
}
