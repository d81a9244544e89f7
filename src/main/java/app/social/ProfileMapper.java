/*
 * Turns a user profile document snapshot into a UserProfile and sets it as
 * MainViewModel.currentUserLiveData. Each field is read with a type check and gets a default when
 * it is missing or of another type. Strings and lists default to empty, hasGallery to false,
 * isTalkable to true and visibility to 3. Location, story time and messaging token default to
 * null. The stored sex and zodiac indices are then mapped back to their values.
 */
package app.social;

import app.camera.TypeHash;
import text.Strings;
import app.model2.UserProfile;
import java.util.List;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseAuth;

public final class ProfileMapper extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public ProfileMapper(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object locationValue = documentSnapshot.get("location");
        GeoPoint geoPoint = locationValue instanceof GeoPoint ? (GeoPoint) locationValue : null;
        Object usernameValue = documentSnapshot.get("username");
        String usernameOrNull = usernameValue instanceof String ? (String) usernameValue : null;
        String username = usernameOrNull == null ? "" : usernameOrNull;
        Object descriptionValue = documentSnapshot.get("description");
        String descriptionOrNull = descriptionValue instanceof String ? (String) descriptionValue : null;
        String description = descriptionOrNull == null ? "" : descriptionOrNull;
        Object shortDescriptionValue = documentSnapshot.get("shortDescription");
        String shortDescriptionOrNull = shortDescriptionValue instanceof String ? (String) shortDescriptionValue : null;
        String shortDescription = shortDescriptionOrNull == null ? "" : shortDescriptionOrNull;
        Object sexValue = documentSnapshot.get("sex");
        // Firestore returns whole numbers as Long and fractional ones as Double, so the value is
        // narrowed with intValue. A stored 2.7 becomes 2.
        if (sexValue instanceof Number) sexValue = ((Number) sexValue).intValue();
        Integer sexOrNull = sexValue instanceof Integer ? (Integer) sexValue : null;
        // Sex, age and zodiac take any Number, narrowed to an Integer first. Any other type gives 0.
        // Visibility below also takes any Number, but falls back to 3.
        int sexIndex = sexOrNull != null ? sexOrNull.intValue() : 0;
        Object ageValue = documentSnapshot.get("age");
        if (ageValue instanceof Number) ageValue = ((Number) ageValue).intValue();
        Integer ageOrNull = ageValue instanceof Integer ? (Integer) ageValue : null;
        int age = ageOrNull != null ? ageOrNull.intValue() : 0;
        Object zodiacValue = documentSnapshot.get("zodiac");
        if (zodiacValue instanceof Number) zodiacValue = ((Number) zodiacValue).intValue();
        Integer zodiacOrNull = zodiacValue instanceof Integer ? (Integer) zodiacValue : null;
        int zodiacIndex = zodiacOrNull != null ? zodiacOrNull.intValue() : 0;
        Object hobbiesValue = documentSnapshot.get("hobbies");
        List hobbiesOrNull = hobbiesValue instanceof List ? (List) hobbiesValue : null;
        if (hobbiesOrNull == null) {
            hobbiesOrNull = CollectionsKt.emptyList();
        }
        List hobbies = hobbiesOrNull;
        Object hasGalleryValue = documentSnapshot.get("hasGallery");
        Boolean hasGalleryOrNull = hasGalleryValue instanceof Boolean ? (Boolean) hasGalleryValue : null;
        boolean hasGallery = hasGalleryOrNull != null ? hasGalleryOrNull.booleanValue() : false;
        Object storyTimeValue = documentSnapshot.get("storyTime");
        Timestamp storyTime = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
        Object galleryValue = documentSnapshot.get("gallery");
        List galleryOrNull = galleryValue instanceof List ? (List) galleryValue : null;
        if (galleryOrNull == null) {
            galleryOrNull = CollectionsKt.emptyList();
        }
        List gallery = galleryOrNull;
        Object avatarValue = documentSnapshot.get("avatar");
        String avatarOrNull = avatarValue instanceof String ? (String) avatarValue : null;
        String avatar = avatarOrNull == null ? "" : avatarOrNull;
        Object talkableValue = documentSnapshot.get("isTalkable");
        Boolean talkableOrNull = talkableValue instanceof Boolean ? (Boolean) talkableValue : null;
        // A profile without an isTalkable field counts as talkable.
        boolean isTalkable = talkableOrNull != null ? talkableOrNull.booleanValue() : true;
        Object visibilityValue = documentSnapshot.get("visibility");
        Number visibility = visibilityValue instanceof Number ? (Number) visibilityValue : null;
        if (visibility == null) {
            visibility = Integer.valueOf(3);
        }
        Object friendsValue = documentSnapshot.get("friends");
        List friendsOrNull = friendsValue instanceof List ? (List) friendsValue : null;
        if (friendsOrNull == null) {
            friendsOrNull = CollectionsKt.emptyList();
        }
        List friends = friendsOrNull;
        Object fcmTokenValue = documentSnapshot.get("fcmtoken");
        String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
        Object bannedValue = documentSnapshot.get("banned");
        // banned stays null here and is replaced by an empty list in the constructor call.
        List banned = bannedValue instanceof List ? (List) bannedValue : null;
        // The profile is the snapshot's user.
        String uid = documentSnapshot.getId();
        // Map the stored indices back to their values; unmatched indices get a default value
        int sex = 0;
        // Example: a stored sex of 1 picks the first value from TypeHash.values(3) whose
        // TypeHash.ordinal is 1. An index with no match leaves sex at 0, and the check below sets
        // it to 3.
        for (int value : TypeHash.values(3)) {
            if (TypeHash.ordinal(value) == sexIndex) {
                sex = value;
                break;
            }
        }
        if (sex == 0) {
            sex = 3;
        }
        int zodiac = 0;
        // zodiac is looked up among Strings.zodiacValues() but matched with TypeHash.ordinal. An
        // unmatched index falls back to 13.
        for (int value : Strings.zodiacValues()) {
            if (TypeHash.ordinal(value) == zodiacIndex) {
                zodiac = value;
                break;
            }
        }
        if (zodiac == 0) {
            zodiac = 13;
        }
        // visibility is narrowed only here, so a stored 2.0 gives 2.
        UserProfile userProfile = new UserProfile(uid, geoPoint, username, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned == null ? CollectionsKt.emptyList() : banned, CollectionsKt.emptyList(), null, null, 3670016);
        // Replaces the previous profile and notifies the observers, and setValue requires the main
        // thread.
        this.viewModel.currentUserLiveData.setValue(userProfile);
        return Unit.INSTANCE;
    }
}
