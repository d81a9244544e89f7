package app.social;

import kotlin.collections.EmptyList;
import android.location.Location;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;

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

/**
 * Runs once per fetched user document. It builds a UserProfile, appends it to the shared $users
 * list unless it is banned, and hands the list to $holder.users when the list size equals
 * $ln.element.
 */
public final class UserDocumentMapper extends Lambda implements Function1 {
    final /* synthetic */ UserProfile $currentUser;
    final /* synthetic */ float[] $distance;
    final /* synthetic */ String $documentId;
    final /* synthetic */ IntRef $ln;
    final /* synthetic */ SearchViewModel $holder;
    final /* synthetic */ List $users;

    public UserDocumentMapper(UserProfile userProfile, String str, ArrayList arrayList, IntRef intRef, SearchViewModel searchViewModel, float[] fArr) {
        super(1);
        this.$currentUser = userProfile;
        this.$documentId = str;
        this.$users = arrayList;
        this.$ln = intRef;
        this.$holder = searchViewModel;
        this.$distance = fArr;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // Every field is read with a type check. A value stored with another type counts as
        // missing and gets a default instead of failing a cast.
        Object usernameValue = documentSnapshot.get("username");
        String username;
        if (usernameValue instanceof String) {
            username = (String) usernameValue;
        } else {
            username = null;
        }
        if (username == null) {
            username = "";
        }
        Object avatarValue = documentSnapshot.get("avatar");
        String avatar;
        if (avatarValue instanceof String) {
            avatar = (String) avatarValue;
        } else {
            avatar = null;
        }
        // Falls back to the username when avatar is absent. The constructor gets this value and
        // the description-or-empty value in separate slots.
        String avatarOrUsername = avatar == null ? username : avatar;
        Object avatarValue2 = documentSnapshot.get("description");
        String avatarOrEmpty;
        if (avatarValue2 instanceof String) {
            avatarOrEmpty = (String) avatarValue2;
        } else {
            avatarOrEmpty = null;
        }
        if (avatarOrEmpty == null) {
            avatarOrEmpty = "";
        }
        Object shortDescriptionValue = documentSnapshot.get("shortDescription");
        String shortDescription;
        if (shortDescriptionValue instanceof String) {
            shortDescription = (String) shortDescriptionValue;
        } else {
            shortDescription = null;
        }
        if (shortDescription == null) {
            shortDescription = "";
        }
        Object sexValue = documentSnapshot.get("sex");
        if (sexValue instanceof Number) sexValue = ((Number) sexValue).intValue();
        Integer sexInteger;
        // Any Number (Firestore gives Long) is taken as an Integer for sex, age and zodiac. Any other type
        // gives 0.
        if (sexValue instanceof Integer) {
            sexInteger = (Integer) sexValue;
        } else {
            sexInteger = null;
        }
        int sex = sexInteger != null ? sexInteger.intValue() : 0;
        Object ageValue = documentSnapshot.get("age");
        if (ageValue instanceof Number) ageValue = ((Number) ageValue).intValue();
        Integer ageInteger;
        if (ageValue instanceof Integer) {
            ageInteger = (Integer) ageValue;
        } else {
            ageInteger = null;
        }
        int age;
        if (ageInteger != null) {
            age = ageInteger;
        } else {
            age = 0;
        }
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
        boolean hasGallery = hasGalleryBoolean != null ? hasGalleryBoolean.booleanValue() : false;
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
        Object isTalkableValue = documentSnapshot.get("isTalkable");
        Boolean isTalkableBoolean;
        if (isTalkableValue instanceof Boolean) {
            isTalkableBoolean = (Boolean) isTalkableValue;
        } else {
            isTalkableBoolean = null;
        }
        // isTalkable defaults to true when absent, while hasGallery defaults to false.
        boolean isTalkable = isTalkableBoolean != null ? isTalkableBoolean.booleanValue() : true;
        Object visibilityValue = documentSnapshot.get("visibility");
        Number number;
        // Any Number is accepted and later cut to an int by intValue. For example, 2.9 becomes 2,
        // and a missing value becomes 0.
        if (visibilityValue instanceof Number) {
            number = (Number) visibilityValue;
        } else {
            number = null;
        }
        if (number == null) {
            number = 0;
        }
        Object locationValue = documentSnapshot.get("location");
        GeoPoint geoPoint;
        if (locationValue instanceof GeoPoint) {
            geoPoint = (GeoPoint) locationValue;
        } else {
            geoPoint = null;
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
        String fcmToken = fcmTokenValue instanceof String ? (String) fcmTokenValue : null;
        Object bannedValue = documentSnapshot.get("banned");
        List banned = null;
        if (bannedValue instanceof List) {
            banned = (List) bannedValue;
        }
        if (banned == null) {
            banned = EmptyList.INSTANCE;
        }
        // A distance is written only when both this user and the document have a location.
        // Otherwise the shared $distance array keeps whatever it held before.
        // Location.distanceBetween puts the metres at index 0.
        GeoPoint currentLocation = this.$currentUser.location;
        if (currentLocation != null) {
            float[] fArr = this.$distance;
            if (geoPoint != null) {
                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), geoPoint.getLatitude(), geoPoint.getLongitude(), fArr);
            }
        }
        String documentId = this.$documentId;
        // Map the stored sex code to its enum value, falling back to the default one.
        int sexType = 0;
        for (int value : TypeHash.values(3)) {
            if (TypeHash.ordinal(value) == sex) {
                sexType = value;
                break;
            }
        }
        // A matched enum value of 0 cannot be told apart from no match, so both end up as 3.
        if (sexType == 0) {
            sexType = 3;
        }
        // Map the stored zodiac code to its enum value, falling back to the default one.
        int zodiacType = 0;
        for (int value : Strings.zodiacValues()) {
            if (TypeHash.ordinal(value) == zodiac) {
                zodiacType = value;
                break;
            }
        }
        if (zodiacType == 0) {
            // A zodiac code with no match, including the default 0 when it matches nothing, ends
            // up as 13.
            zodiacType = 13;
        }
        int visibility = number.intValue();
        UserProfile userProfile = new UserProfile(documentId, geoPoint, username, avatarOrEmpty, shortDescription, sexType, age, zodiacType, hobbies, hasGallery, timestamp, gallery, avatarOrUsername, isTalkable, visibility, friends, fcmToken, banned, EmptyList.INSTANCE, null, null, 3670016);
        // A banned profile is built but not added, so it does not count toward $ln.element.
        if (!ListChecks.containsCurrentUser(banned)) {
            this.$users.add(userProfile);
        } else {
            this.$ln.element--;
        }
        // Publishing needs an exact size match, so it happens only on the call where the number of
        // non-banned profiles reaches $ln.element.
        if (this.$ln.element == this.$users.size()) {
            this.$holder.results.postValue(this.$users);
        }
        return Unit.INSTANCE;
    }
}
