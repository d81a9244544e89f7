/*
 * Maps one search hit to a UserProfile by combining the search entity's objectID and username with
 * fields of the fetched user document. It also writes the distance to the current user into a
 * float array passed in by the caller. The profile is appended to a results list unless it is
 * filtered out, in which case a counter is lowered instead. When the counter equals the results
 * size, the list is posted to the view model's pinnedUsers. The results list, counter and distance
 * array are all supplied by the caller and can be shared by several instances.
 */
package app.social;

import kotlin.collections.EmptyList;
import android.location.Location;

import app.util.CurrentUserCheck;
import app.camera.TypeHash;
import app.util.ListChecks;
import text.Strings;
import app.model2.UserProfile;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class UserSearchMapper2 extends Lambda implements Function1 {
    /**
     * Supplies the profile id and username; every other field comes from the document.
     */
    public final UserSearchEntity entity;
    public final UserProfile currentUser;
    public final List<UserProfile> results;
    public final Ref.IntRef counter;
    public final UsersViewModel3 viewModel;
    /**
     * Location.distanceBetween writes the distance in meters at index 0 and bearings at later
     * indices when the array is long enough. The value is not stored in the profile, and each call
     * overwrites what the previous one wrote.
     */
    public final float[] distanceResults;

    public UserSearchMapper2(UserSearchEntity userSearchEntity, UserProfile userProfile, ArrayList resultList, Ref.IntRef intRef, UsersViewModel3 peopleViewModel, float[] distance) {
        super(1);
        this.entity = userSearchEntity;
        this.currentUser = userProfile;
        this.results = resultList;
        this.counter = intRef;
        this.viewModel = peopleViewModel;
        this.distanceResults = distance;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        String objectID = this.entity.getObjectID();
        String username = this.entity.getUsername();
        Object rawAvatar = documentSnapshot.get("avatar");
        String avatar = rawAvatar instanceof String ? (String) rawAvatar : null;
        if (avatar == null) {
            // The avatar falls back to the entity's username, not to an empty string.
            avatar = username;
        }
        Object rawShortDescription = documentSnapshot.get("shortDescription");
        String shortDescription = rawShortDescription instanceof String ? (String) rawShortDescription : null;
        String fcmToken = null;
        if (shortDescription == null) {
            shortDescription = "";
        }
        Object rawSex = documentSnapshot.get("sex");
        Number sex = rawSex instanceof Number ? (Number) rawSex : null;
        if (sex == null) {
            // Defaults here are sex 2, age -1 and zodiac -1, which differs from the 12 used in
            // LikedUsersListener.
            sex = 2;
        }
        Object rawAge = documentSnapshot.get("age");
        Number age = rawAge instanceof Number ? (Number) rawAge : null;
        if (age == null) {
            age = -1;
        }
        Object rawZodiac = documentSnapshot.get("zodiac");
        Number zodiac = rawZodiac instanceof Number ? (Number) rawZodiac : null;
        if (zodiac == null) {
            // With -1 stored, the zodiac lookup ends at 13 unless some entry has ordinal -1.
            zodiac = -1;
        }
        Object rawHobbies = documentSnapshot.get("hobbies");
        List hobbies = rawHobbies instanceof List ? (List) rawHobbies : null;
        if (hobbies == null) {
            hobbies = EmptyList.INSTANCE;
        }
        Object rawHasGallery = documentSnapshot.get("hasGallery");
        Boolean hasGalleryFlag = rawHasGallery instanceof Boolean ? (Boolean) rawHasGallery : null;
        boolean hasGallery = hasGalleryFlag != null ? hasGalleryFlag.booleanValue() : false;
        Object rawStoryTime = documentSnapshot.get("storyTime");
        Timestamp storyTime = rawStoryTime instanceof Timestamp ? (Timestamp) rawStoryTime : null;
        Object rawGallery = documentSnapshot.get("gallery");
        List gallery = rawGallery instanceof List ? (List) rawGallery : null;
        if (gallery == null) {
            gallery = EmptyList.INSTANCE;
        }
        Object rawDescription = documentSnapshot.get("description");
        String description = rawDescription instanceof String ? (String) rawDescription : null;
        if (description == null) {
            // A missing description becomes a fixed placeholder text rather than an empty string.
            description = "Пока ничего нет";
        }
        Object rawIsTalkable = documentSnapshot.get("isTalkable");
        Boolean talkableFlag = rawIsTalkable instanceof Boolean ? (Boolean) rawIsTalkable : null;
        boolean isTalkable = talkableFlag != null ? talkableFlag.booleanValue() : true;
        Object rawVisibility = documentSnapshot.get("visibility");
        Number visibility = rawVisibility instanceof Number ? (Number) rawVisibility : null;
        if (visibility == null) {
            // Visibility falls back to 0 here, where the other mappers use 3.
            visibility = 0;
        }
        Object rawLocation = documentSnapshot.get("location");
        GeoPoint geoPoint = rawLocation instanceof GeoPoint ? (GeoPoint) rawLocation : null;
        Object rawFriends = documentSnapshot.get("friends");
        List friends = rawFriends instanceof List ? (List) rawFriends : null;
        if (friends == null) {
            friends = EmptyList.INSTANCE;
        }
        Object rawFcmToken = documentSnapshot.get("fcmtoken");
        if (rawFcmToken instanceof String) {
            fcmToken = (String) rawFcmToken;
        }
        Object rawBanned = documentSnapshot.get("banned");
        List banned = rawBanned instanceof List ? (List) rawBanned : null;
        if (banned == null) {
            banned = EmptyList.INSTANCE;
        }
        Object rawComplains = documentSnapshot.get("complains");
        List complains = rawComplains instanceof List ? (List) rawComplains : null;
        if (complains == null) {
            complains = EmptyList.INSTANCE;
        }
        Object rawLikedBy = documentSnapshot.get("likedBy");
        List likedBy = rawLikedBy instanceof List ? (List) rawLikedBy : null;
        if (likedBy == null) {
            likedBy = EmptyList.INSTANCE;
        }
        GeoPoint currentLocation = this.currentUser.location;
        // The distance is computed only when both locations exist. Otherwise the array keeps
        // whatever an earlier call wrote.
        if (currentLocation != null) {
            float[] distance = this.distanceResults;
            if (geoPoint != null) {
                double latitude = currentLocation.getLatitude();
                Location.distanceBetween(latitude, currentLocation.getLongitude(), geoPoint.getLatitude(), geoPoint.getLongitude(), distance);
            }
        }
        int sexCode = sex.intValue();
        // look up the sex constant for the stored code, 3 if none matches
        int[] sexTypes = TypeHash.values(3);
        int sexTypeCount = sexTypes.length;
        int sexIndex = 0;
        int sexType = 0;
        while (true) {
            if (sexIndex >= sexTypeCount) {
                // 0 marks "not found" and becomes 3 below, so an entry whose own value is 0 also
                // ends as 3.
                sexType = 0;
                break;
            }
            sexType = sexTypes[sexIndex];
            if (TypeHash.ordinal(sexType) == sexCode) {
                break;
            } else {
                sexIndex++;
            }
        }
        if (sexType == 0) {
            sexType = 3;
        }
        int ageYears = age.intValue();
        int zodiacCode = zodiac.intValue();
        // same lookup for the zodiac sign, 13 if none matches
        int[] zodiacSigns = Strings.zodiacValues();
        int zodiacSignCount = zodiacSigns.length;
        int zodiacIndex = 0;
        int zodiacSign = 0;
        while (true) {
            if (zodiacIndex >= zodiacSignCount) {
                zodiacSign = 0;
                break;
            }
            zodiacSign = zodiacSigns[zodiacIndex];
            if (TypeHash.ordinal(zodiacSign) == zodiacCode) {
                break;
            } else {
                zodiacIndex++;
            }
        }
        if (zodiacSign == 0) {
            zodiacSign = 13;
        }
        // The profile id is the entity's objectID, not documentSnapshot.getId().
        UserProfile userProfile = new UserProfile(objectID, geoPoint, username, description, shortDescription, sexType, ageYears, zodiacSign, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, complains, likedBy, null, 3145728);
        // The profile is always built, but it is added only if ListChecks.containsCurrentUser rejects the
        // banned list and the entity is not the current user.
        if (!ListChecks.containsCurrentUser(banned) && !CurrentUserCheck.isCurrentUser(this.entity.getObjectID())) {
            this.results.add(userProfile);
        } else {
            this.counter.element--;
        }
        // results.size() grows only on an add, and this check runs after it. A skipped document
        // therefore lowers the expected count instead.
        if (this.counter.element == this.results.size()) {
            // postValue can be called from any thread. If several posts happen before the main
            // thread handles them, only the latest is delivered.
            this.viewModel.pinnedUsers.postValue(this.results);
        }
        return Unit.INSTANCE;
    }
}
