/*
 * Builds one UserProfile for a search hit and collects the results. Called with the hit's users
 * document, it reads each field with a type check and a default, computes the distance from the
 * current user into distances, and maps the stored sex and zodiac numbers through TypeHash. The
 * profile is added to the shared users list unless ListChecks finds the current user in its banned
 * list. Many mappers share users and counter, and the one whose result makes the list complete
 * posts it to parent.results.
 */
package app.social;

import android.location.Location;

import app.model2.UserProfile;
import text.Strings;
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity;
import app.camera.TypeHash;
import app.util.ListChecks;
import kotlin.Unit;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class UserEntityMapper extends Lambda implements Function1 {
    public final UserSearchEntity entity;
    public final UserProfile user;
    /**
     * users and counter are shared with the other mappers of the same search; counter starts as
     * the number of profiles expected.
     */
    public final List users;
    public final IntRef counter;
    public final SearchViewModel3 parent;
    /**
     * Location.distanceBetween writes into this array in place, with the distance in metres at
     * index 0. Nothing is written when either location is missing.
     */
    public final float[] distances;
    public UserEntityMapper(final UserSearchEntity entity, final UserProfile user, final ArrayList users, final IntRef counter, final SearchViewModel3 parent, final float[] distances) {
        super(1);
        this.entity = entity;
        this.user = user;
        this.users = users;
        this.counter = counter;
        this.parent = parent;
        this.distances = distances;
    }

    public final Object invoke(Object p1) {
        DocumentSnapshot p = (DocumentSnapshot)p1;
        // objectID and username come from the search entity, not from the document, so they are
        // set even when the document lacks them.
        String objectID = this.entity.getObjectID();
        String username = this.entity.getUsername();

        // A non-string "avatar" counts as missing, the same as an absent field.
        Object avatarObj = p.get("avatar");
        String avatar;
        if (avatarObj instanceof String) {
            avatar = (String) avatarObj;
        } else {
            avatar = null;
        }
        // Falls back to the username when there is no avatar
        String displayAvatar = avatar == null ? username : avatar;

        // This reads "description" (not "avatar" again). When both are absent, displayAvatar holds the
        // username and avatarPath holds the empty string.
        Object avatarPathObj = p.get("description");
        String avatarPath;
        if (avatarPathObj instanceof String) {
            avatarPath = (String) avatarPathObj;
        } else {
            avatarPath = null;
        }
        if (avatarPath == null) {
            avatarPath = "";
        }

        // A missing or non-string "shortDescription" becomes the empty string, never null.
        Object descriptionObj = p.get("shortDescription");
        String shortDescription;
        if (descriptionObj instanceof String) {
            shortDescription = (String) descriptionObj;
        } else {
            shortDescription = null;
        }
        if (shortDescription == null) {
            shortDescription = "";
        }

        Object sexObj = p.get("sex");
        Number sexValue;
        if (sexObj instanceof Number) {
            sexValue = (Number) sexObj;
        } else {
            sexValue = null;
        }
        // sex, age and zodiac must be stored as numbers. Any other type counts as
        // missing and becomes 0.
        int sex = sexValue != null ? sexValue.intValue() : 0;

        // intValue truncates: a stored 25.9 gives age 25, and a value too large for an int wraps.
        Object ageObj = p.get("age");
        Number ageValue;
        if (ageObj instanceof Number) {
            ageValue = (Number) ageObj;
        } else {
            ageValue = null;
        }
        int age = ageValue != null ? ageValue.intValue() : 0;

        Object zodiacObj = p.get("zodiac");
        Number zodiacValue;
        if (zodiacObj instanceof Number) {
            zodiacValue = (Number) zodiacObj;
        } else {
            zodiacValue = null;
        }
        int zodiacSign = zodiacValue != null ? zodiacValue.intValue() : 0;

        // The list's element types are not checked; the stored list is passed on as is.
        Object hobbiesObj = p.get("hobbies");
        List hobbiesValue;
        if (hobbiesObj instanceof List) {
            hobbiesValue = (List) hobbiesObj;
        } else {
            hobbiesValue = null;
        }
        // Absent lists become CollectionsKt.emptyList() and are never null.
        List hobbies = hobbiesValue == null ? CollectionsKt.emptyList() : hobbiesValue;

        Object hasGalleryObj = p.get("hasGallery");
        Boolean hasGalleryValue;
        if (hasGalleryObj instanceof Boolean) {
            hasGalleryValue = (Boolean) hasGalleryObj;
        } else {
            hasGalleryValue = null;
        }
        boolean hasGallery;
        // Only a real Boolean counts; a missing field or a string "true" gives false.
        if (hasGalleryValue != null) {
            hasGallery = hasGalleryValue;
        } else {
            hasGallery = false;
        }

        Object storyTimeObj = p.get("storyTime");
        // storyTime, location and fcmToken stay null when absent, unlike the lists, which fall
        // back to empty.
        Timestamp storyTime = storyTimeObj instanceof Timestamp ? (Timestamp) storyTimeObj : null;

        Object galleryObj = p.get("gallery");
        List galleryValue;
        if (galleryObj instanceof List) {
            galleryValue = (List) galleryObj;
        } else {
            galleryValue = null;
        }
        List gallery = galleryValue == null ? CollectionsKt.emptyList() : galleryValue;

        Object talkableObj = p.get("isTalkable");
        Boolean talkableValue;
        if (talkableObj instanceof Boolean) {
            talkableValue = (Boolean) talkableObj;
        } else {
            talkableValue = null;
        }
        // isTalkable falls back to true when missing, unlike hasGallery, which falls back to
        // false.
        boolean isTalkable = talkableValue != null ? talkableValue.booleanValue() : true;

        Object visibilityObj = p.get("visibility");
        Number visibility;
        if (visibilityObj instanceof Number) {
            visibility = (Number) visibilityObj;
        } else {
            visibility = null;
        }
        // A missing or non-numeric visibility becomes 0 and is read with intValue further down.
        if (visibility == null) {
            visibility = 0;
        }

        Object locationObj = p.get("location");
        GeoPoint location = locationObj instanceof GeoPoint ? (GeoPoint) locationObj : null;

        Object friendsObj = p.get("friends");
        List friendsValue;
        if (friendsObj instanceof List) {
            friendsValue = (List) friendsObj;
        } else {
            friendsValue = null;
        }
        List friends = friendsValue == null ? CollectionsKt.emptyList() : friendsValue;

        Object fcmTokenObj = p.get("fcmtoken");
        String fcmToken = fcmTokenObj instanceof String ? (String) fcmTokenObj : null;

        Object bannedObj = p.get("banned");
        List banned;
        if (bannedObj instanceof List) {
            banned = (List) bannedObj;
        } else {
            banned = null;
        }
        if (banned == null) {
            banned = CollectionsKt.emptyList();
        }

        // Distance from the current user to this user
        GeoPoint myLocation = this.user.location;
        // When either side has no location, distances keeps whatever values it held before this
        // call.
        if (myLocation != null) {
            float[] results = this.distances;
            if (location != null) {
                Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
            }
        }

        // Map the stored sex ordinal to its value, 3 when none matches
        int sexType = 3;
        // The loop takes the first entry whose TypeHash.ordinal equals the stored sex. A match
        // equal to 0 is read as no match, so such an entry can never be chosen; a stored sex with
        // no matching entry keeps 3.
        int[] sexValues = TypeHash.values(3);
        int sexCount = sexValues.length;
        int sexIndex = 0;
        int sexMatch;
        while (true) {
            if (sexIndex >= sexCount) {
                sexMatch = 0;
                break;
            }
            sexMatch = sexValues[sexIndex];
            if (TypeHash.ordinal(sexMatch) == sex) {
                break;
            }
            sexIndex++;
        }
        if (sexMatch != 0) {
            sexType = sexMatch;
        }

        // Map the stored zodiac ordinal to its value, 13 when none matches
        int[] zodiacValues = Strings.zodiacValues();
        int zodiacCount = zodiacValues.length;
        int zodiacIndex = 0;
        int zodiacMatch;
        while (true) {
            if (zodiacIndex >= zodiacCount) {
                zodiacMatch = 0;
                break;
            }
            zodiacMatch = zodiacValues[zodiacIndex];
            if (TypeHash.ordinal(zodiacMatch) == zodiacSign) {
                break;
            }
            zodiacIndex++;
        }
        // Any stored zodiac that no entry matches, including a missing one read as 0, gives 13.
        int zodiacType = zodiacMatch == 0 ? 13 : zodiacMatch;

        int visibilityValue = visibility.intValue();
        // A fresh empty list fills the slot after banned in the constructor.
        List empty = CollectionsKt.emptyList();
        UserProfile profile = new UserProfile(objectID, location, username, avatarPath, shortDescription, sexType, age,
                zodiacType, hobbies, hasGallery, storyTime, gallery, displayAvatar, isTalkable,
                visibilityValue, friends, fcmToken, banned, empty, null, null, 3670016);
        // The banned check looks at the hit's own banned list for the current user, and a match
        // leaves this profile out of the results.
        if (!ListChecks.containsCurrentUser(banned)) {
            users.add(profile);
        } else {
            // Lowering counter keeps the completion test reachable when a profile is skipped. With
            // counter 4, three profiles added and the fourth banned, counter drops to 3, equals
            // the list size, and the list is posted here.
            counter.element--;
        }
        // Post the list once every requested user has been handled
        if (counter.element == users.size()) {
            // counter is lowered above for a banned profile. The shared users list is posted, not a copy; for
            // example, counter 4 posts once a fourth profile is added.
            parent.results.postValue(users);
        }
        return Unit.INSTANCE;
    }
}
