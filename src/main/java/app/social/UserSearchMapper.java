/*
 * Turns one user's Firestore document, fetched for a search hit, into a UserProfile and collects
 * it for a ChatViewModel. The id and username come from the hit, while other fields are read from
 * the document with type checks and defaults. When the viewer's location and the user's location
 * both exist, the distance between them is written into a shared float array. Each instance adds
 * its profile to a shared list, or lowers a shared counter when the profile is dropped. The list
 * is posted to messagesLiveData once the counter equals the list size.
 */
package app.social;

import kotlin.collections.EmptyList;
import android.location.Location;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity;

import app.model2.UserProfile;
import app.util.ListChecks;
import app.camera.TypeHash;
import text.Strings;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class UserSearchMapper extends Lambda implements Function1 {
    final /* synthetic */ UserSearchEntity $hit;
    /**
     * Counter shared by all mappers of one search; it is lowered each time a profile is dropped.
     */
    final /* synthetic */ IntRef $ln;
    final /* synthetic */ ChatViewModel $holder;
    /**
     * Result list shared by the mappers of one search; each callback appends at most one profile.
     */
    final /* synthetic */ List $users;
    /**
     * The profile whose location is the reference point for the distance.
     */
    final /* synthetic */ UserProfile this$0;
    /**
     * Output array for Location.distanceBetween; index 0 receives the distance in meters.
     */
    final /* synthetic */ float[] $distance;

    public UserSearchMapper(UserSearchEntity hit, UserProfile userProfile, ArrayList arrayList, IntRef intRef, ChatViewModel chatViewModel, float[] fArr) {
        super(1);
        this.$hit = hit;
        this.this$0 = userProfile;
        this.$users = arrayList;
        this.$ln = intRef;
        this.$holder = chatViewModel;
        this.$distance = fArr;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // The id and the username come from the search hit, not from the fetched document.
        String objectID = this.$hit.getObjectID();
        String username = this.$hit.getUsername();
        Object avatarValue = documentSnapshot.get("avatar");
        String avatar;
        if (avatarValue instanceof String) {
            avatar = (String) avatarValue;
        } else {
            avatar = null;
        }
        // When the document has no string avatar, the username string is passed as the avatar
        // value.
        String avatarOrUsername = avatar == null ? username : avatar;
        Object shortDescriptionValue = documentSnapshot.get("shortDescription");
        String shortDescriptionString;
        if (shortDescriptionValue instanceof String) {
            shortDescriptionString = (String) shortDescriptionValue;
        } else {
            shortDescriptionString = null;
        }
        String shortDescription = shortDescriptionString == null ? "" : shortDescriptionString;
        Object sexValue = documentSnapshot.get("sex");
        if (sexValue instanceof Number) sexValue = ((Number) sexValue).intValue();
        Integer sexInteger;
        // Any Number (Firestore gives Long) counts as an Integer for sex, age and zodiac. Other types give 0.
        if (sexValue instanceof Integer) {
            sexInteger = (Integer) sexValue;
        } else {
            sexInteger = null;
        }
        // Unlike ProfileViewModel, a missing sex, age or zodiac becomes 0 here, not -1.
        int sex = sexInteger != null ? sexInteger.intValue() : 0;
        Object ageValue = documentSnapshot.get("age");
        if (ageValue instanceof Number) ageValue = ((Number) ageValue).intValue();
        Integer ageInteger;
        if (ageValue instanceof Integer) {
            ageInteger = (Integer) ageValue;
        } else {
            ageInteger = null;
        }
        int age = ageInteger != null ? ageInteger.intValue() : 0;
        Object zodiacValue = documentSnapshot.get("zodiac");
        if (zodiacValue instanceof Number) zodiacValue = ((Number) zodiacValue).intValue();
        Integer zodiacInteger;
        if (zodiacValue instanceof Integer) {
            zodiacInteger = (Integer) zodiacValue;
        } else {
            zodiacInteger = null;
        }
        int zodiac = zodiacInteger != null ? zodiacInteger.intValue() : 0;
        Object hobbiesValue = documentSnapshot.get("hobbies");
        List hobbiesList;
        if (hobbiesValue instanceof List) {
            hobbiesList = (List) hobbiesValue;
        } else {
            hobbiesList = null;
        }
        List hobbies = hobbiesList == null ? EmptyList.INSTANCE : hobbiesList;
        Object hasGalleryValue = documentSnapshot.get("hasGallery");
        Boolean hasGalleryBoolean;
        if (hasGalleryValue instanceof Boolean) {
            hasGalleryBoolean = (Boolean) hasGalleryValue;
        } else {
            hasGalleryBoolean = null;
        }
        boolean hasGallery;
        if (hasGalleryBoolean != null) {
            hasGallery = hasGalleryBoolean;
        } else {
            hasGallery = false;
        }
        Object storyTimeValue = documentSnapshot.get("storyTime");
        Timestamp timestamp = storyTimeValue instanceof Timestamp ? (Timestamp) storyTimeValue : null;
        Object galleryValue = documentSnapshot.get("gallery");
        List galleryList;
        if (galleryValue instanceof List) {
            galleryList = (List) galleryValue;
        } else {
            galleryList = null;
        }
        List gallery = galleryList == null ? EmptyList.INSTANCE : galleryList;
        Object descriptionValue = documentSnapshot.get("description");
        String description;
        if (descriptionValue instanceof String) {
            description = (String) descriptionValue;
        } else {
            description = null;
        }
        if (description == null) {
            // A missing or non-string description becomes this fixed text instead of an empty
            // string.
            description = "Пока ничего нет";
        }
        Object isTalkableValue = documentSnapshot.get("isTalkable");
        Boolean isTalkableBoolean;
        if (isTalkableValue instanceof Boolean) {
            isTalkableBoolean = (Boolean) isTalkableValue;
        } else {
            isTalkableBoolean = null;
        }
        // A missing isTalkable counts as true, and a missing hasGallery above as false.
        boolean isTalkable = isTalkableBoolean != null ? isTalkableBoolean.booleanValue() : true;
        Object visibilityValue = documentSnapshot.get("visibility");
        Number number;
        if (visibilityValue instanceof Number) {
            number = (Number) visibilityValue;
        } else {
            number = null;
        }
        if (number == null) {
            // Visibility defaults to 0 here, while ProfileViewModel uses 3.
            number = 0;
        }
        Object locationValue = documentSnapshot.get("location");
        GeoPoint geoPoint = locationValue instanceof GeoPoint ? (GeoPoint) locationValue : null;
        Object friendsValue = documentSnapshot.get("friends");
        List friendsList;
        if (friendsValue instanceof List) {
            friendsList = (List) friendsValue;
        } else {
            friendsList = null;
        }
        List friends = friendsList == null ? EmptyList.INSTANCE : friendsList;
        Object fcmTokenValue = documentSnapshot.get("fcmtoken");
        String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
        Object bannedValue = documentSnapshot.get("banned");
        List banned;
        if (bannedValue instanceof List) {
            banned = (List) bannedValue;
        } else {
            banned = null;
        }
        if (banned == null) {
            banned = EmptyList.INSTANCE;
        }
        GeoPoint currentLocation = this.this$0.location;
        // The array is written only when both points are known; otherwise it keeps whatever values
        // it already held.
        if (currentLocation != null) {
            float[] fArr = this.$distance;
            if (geoPoint != null) {
                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), geoPoint.getLatitude(), geoPoint.getLongitude(), fArr);
            }
        }
        // Map the stored sex code to its enum value, falling back to the default one.
        int sexType = 3;
        // 0 marks "no match"; sexType keeps 3 unless the loop finds a candidate whose ordinal
        // equals the stored code.
        int foundSex = 0;
        for (int value : TypeHash.values(3)) {
            if (TypeHash.ordinal(value) == sex) {
                foundSex = value;
                break;
            }
        }
        if (foundSex != 0) {
            sexType = foundSex;
        }
        // Map the stored zodiac code to its enum value, falling back to the default one.
        int zodiacType = 0;
        // Same lookup as in ProfileViewModel: the first candidate with a matching ordinal wins,
        // and with no match the result is 13.
        for (int value : Strings.zodiacValues()) {
            if (TypeHash.ordinal(value) == zodiac) {
                zodiacType = value;
                break;
            }
        }
        if (zodiacType == 0) {
            zodiacType = 13;
        }
        int visibility = number.intValue();
        // The complains list is always empty here, and the two arguments after it are null; the
        // profile does not carry the document's complains, likedBy, friendReqs or city.
        UserProfile userProfile = new UserProfile(objectID, geoPoint, username, description, shortDescription, sexType, age, zodiacType, hobbies, hasGallery, timestamp, gallery, avatarOrUsername, isTalkable, visibility, friends, fcmToken, banned, EmptyList.INSTANCE, null, null, 3670016);
        // A profile is kept only when ListChecks.containsCurrentUser(banned) is false; otherwise
        // it is skipped and the expected count is lowered by one.
        if (!ListChecks.containsCurrentUser(banned)) {
            this.$users.add(userProfile);
        } else {
            this.$ln.element--;
        }
        IntRef intRef = this.$ln;
        // For example, with $ln at 3 and one of three hits dropped, $ln becomes 2, and the post
        // fires when the second kept profile makes the list size 2, whatever order the callbacks
        // arrive in.
        if (intRef.element == this.$users.size()) {
            // postValue can be called from any thread; it posts the shared list object itself, not
            // a copy.
            this.$holder.messagesLiveData.postValue(this.$users);
        }
        return Unit.INSTANCE;
    }
}
