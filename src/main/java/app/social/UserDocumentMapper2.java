/*
 * Builds one UserProfile from a fetched user document, appends it to a list passed in by the
 * constructor, and publishes that whole list to UserListViewModel.users once a counter equals the
 * size of an id list. The list, counter and id list come from the caller and can be shared by
 * several instances. This class reads the counter but never changes it, so the code that
 * increments it decides when publication happens. Defaults differ from LikedUsersListener: sex,
 * age and zodiac fall back to 0, and complains and likedBy are not read.
 */
package app.social;

import kotlin.collections.EmptyList;
import app.camera.TypeHash;
import text.Strings;
import app.model2.UserProfile;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class UserDocumentMapper2 extends Lambda implements Function1 {
    /**
     * Used as the profile id for every document this instance maps, in place of the document's own
     * id.
     */
    public final String currentUserId;
    /**
     * Only read here. Its value is compared against ids.size() after each append.
     */
    public final Ref.IntRef counter;
    public final List<String> ids;
    public final List<UserProfile> users;
    public final UserListViewModel viewModel;

    /**
     * The parameters come in a different order from the fields: id, result list, counter, id list,
     * view model.
     */
    public UserDocumentMapper2(String userId, ArrayList userList, Ref.IntRef intRef, List idList, UserListViewModel userListViewModel) {
        super(1);
        this.currentUserId = userId;
        this.users = userList;
        this.counter = intRef;
        this.ids = idList;
        this.viewModel = userListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object rawLocation = documentSnapshot.get("location");
        GeoPoint geoPoint = rawLocation instanceof GeoPoint ? (GeoPoint) rawLocation : null;
        Object rawUsername = documentSnapshot.get("username");
        String username = rawUsername instanceof String ? (String) rawUsername : null;
        String fcmToken = null;
        if (username == null) {
            username = "";
        }
        Object rawDescription = documentSnapshot.get("description");
        String description = rawDescription instanceof String ? (String) rawDescription : null;
        if (description == null) {
            description = "";
        }
        Object rawShortDescription = documentSnapshot.get("shortDescription");
        String shortDescription = rawShortDescription instanceof String ? (String) rawShortDescription : null;
        if (shortDescription == null) {
            shortDescription = "";
        }
        Object rawSex = documentSnapshot.get("sex");
        Number sexNumber = rawSex instanceof Number ? (Number) rawSex : null;
        // A missing or mistyped sex becomes 0 before the lookup. Age and zodiac below also fall
        // back to 0.
        int sexCode = sexNumber != null ? sexNumber.intValue() : 0;
        Object rawAge = documentSnapshot.get("age");
        Number ageNumber = rawAge instanceof Number ? (Number) rawAge : null;
        int ageYears = ageNumber != null ? ageNumber.intValue() : 0;
        Object rawZodiac = documentSnapshot.get("zodiac");
        Number zodiacNumber = rawZodiac instanceof Number ? (Number) rawZodiac : null;
        int zodiacCode = zodiacNumber != null ? zodiacNumber.intValue() : 0;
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
        Object rawAvatar = documentSnapshot.get("avatar");
        String avatar = rawAvatar instanceof String ? (String) rawAvatar : null;
        if (avatar == null) {
            avatar = "";
        }
        Object rawIsTalkable = documentSnapshot.get("isTalkable");
        Boolean talkableFlag = rawIsTalkable instanceof Boolean ? (Boolean) rawIsTalkable : null;
        // isTalkable falls back to true, while hasGallery above falls back to false.
        boolean isTalkable = talkableFlag != null ? talkableFlag.booleanValue() : true;
        Object rawVisibility = documentSnapshot.get("visibility");
        Number visibility = rawVisibility instanceof Number ? (Number) rawVisibility : null;
        if (visibility == null) {
            // A missing visibility becomes 3.
            visibility = 3;
        }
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
        // The profile takes this id, not documentSnapshot.getId().
        String userId = this.currentUserId;
        // look up the sex constant for the stored code, 3 if none matches
        int[] sexTypes = TypeHash.values(3);
        int sexTypeCount = sexTypes.length;
        int sexIndex = 0;
        int sexType = 0;
        while (true) {
            // 0 is the "not found" marker, replaced by 3 below, so an entry whose own value is 0
            // also ends as 3.
            if (sexIndex >= sexTypeCount) {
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
        // same lookup for the zodiac sign, 13 if none matches
        int[] zodiacSigns = Strings.zodiacValues();
        int zodiacSignCount = zodiacSigns.length;
        int zodiacIndex = 0;
        int zodiacSign = 0;
        while (true) {
            if (zodiacIndex >= zodiacSignCount) {
                // A code with no match falls through to 0 here and then becomes 13.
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
        // complains is always empty and likedBy always null for profiles built here.
        UserProfile userProfile = new UserProfile(userId, geoPoint, username, description, shortDescription, sexType, ageYears, zodiacSign, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, EmptyList.INSTANCE, null, null, 3670016);
        // The list grows by one on every call, whether or not the check below passes, so calling
        // twice for one document adds two entries.
        this.users.add(userProfile);
        // The check does not look at users.size(). Example: with ids.size() 3 and counter.element
        // already 3, every call publishes the growing list; with counter.element stuck at 2,
        // nothing is ever published.
        if (this.counter.element == this.ids.size()) {
            // setValue throws if invoke runs off the main thread.
            this.viewModel.users.setValue(this.users);
        }
        return Unit.INSTANCE;
    }
}
