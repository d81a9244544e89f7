/*
 * Carries one user's profile as a value built through four constructors that all end in the one
 * taking locationId. The defaultsMask constructor swaps masked list arguments for Kotlin's empty
 * list and passes a null locationId. The nineteen-argument form reaches it with a fixed mask, and
 * the twenty-one-argument form passes a null locationId directly. The full constructor checks the
 * required values, stores them and fills the alias fields from them. equals, hashCode and toString
 * read only the twenty-two primary fields, never the aliases.
 */
package app.model2;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;
import com.google.firebase.Timestamp;
import util.EnumHash;
import values.ValueNames;

public final class UserProfile {


    public final String uid;


    public final GeoPoint location;


    public final String userName;


    public final String description;


    public final String shortDescription;


    public final int sex;


    public final int age;


    public final int zodiac;


    public final List<String> hobbies;


    /**
     * Stored as passed, not derived from gallery, so it can be true with an empty gallery or false
     * with a full one.
     */
    public final boolean hasGallery;


    public final Timestamp storyTime;


    public final List<Map<String, Object>> gallery;


    public final String avatarDbPath;


    public final boolean isTalkable;


    public final int visibility;


    public final List<String> friends;


    public final String fcmToken;


    public final List<String> bannedList;


    public final List<String> complainList;


    /**
     * The one non-final field: reassigning it changes equals and hashCode, so a profile already
     * held in a hash-based set or map should not get a new list while it is there.
     */
    public List<String> likedList;


    public final List<String> friendsRequests;


    /**
     * Null for every profile built through the defaultsMask, nineteen-argument or
     * twenty-one-argument constructors, since each passes null here; only direct calls to the full
     * constructor set it.
     */
    public final String locationId;

    // The same values under the names the cards, lists and dialogs read them by.
    public final String id, userUid, userId, name, nickname, displayName, status, avatarUrl;
    /**
     * Each of these three is the same list object as friends, so a change made through any one
     * shows in all four; equals and hashCode read friends alone.
     */
    public final List<String> friend, friendIds, contactIds;
    public final int visibilityMode, gender, zodiacSign;
    public final boolean readyToCommunicate, online;
    public final Timestamp story;

    // Set bits of defaultsMask replace the matching trailing list arguments with the default empty list.
    public UserProfile(String uid, GeoPoint geoPoint, String userName, String description, String shortDescription, int sex, int age, int zodiac, List hobbies, boolean hasGallery, Timestamp timestamp, List gallery, String avatarDbPath, boolean isTalkable, int visibility, List friends, String fcmToken, List bannedList, List complainList, List likedList, List friendsRequests, int defaultsMask) {
        // Bit n of defaultsMask stands for parameter n, counted from 0 at uid, so 131072 (bit 17)
        // marks bannedList and so on up to 1048576 (bit 20) for friendsRequests. A mask of 1572864
        // sets bits 19 and 20, which empties likedList and friendsRequests and keeps the other two
        // lists as passed.
        this(uid, geoPoint, userName, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, timestamp, gallery, avatarDbPath, isTalkable, visibility, friends, fcmToken, (defaultsMask & 131072) != 0 ? EmptyList.INSTANCE : bannedList, (defaultsMask & 262144) != 0 ? EmptyList.INSTANCE : complainList, (defaultsMask & 524288) != 0 ? EmptyList.INSTANCE : likedList, (defaultsMask & 1048576) != 0 ? EmptyList.INSTANCE : friendsRequests, null);
    }

    public UserProfile(String uid, GeoPoint geoPoint, String userName, String description, String shortDescription, int sex, int age, int zodiac, List hobbies, boolean hasGallery, Timestamp timestamp, List gallery, String avatarDbPath, boolean isTalkable, int visibility, List friends, String fcmToken, List bannedList, List complainList, List likedList, List friendsRequests, String locationId) {
        // Each check throws on null, so the twelve checked references are never null afterwards
        // and hashCode dereferences them without guards. geoPoint, timestamp, fcmToken and
        // locationId go unchecked, which is why hashCode guards exactly those four.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        // A 0 sex or zodiac is refused with a NullPointerException named after the parameter, so
        // both are non-zero in every built profile; age and visibility take any int, 0 included.
        if (sex == 0) throw new NullPointerException("sex");
        if (zodiac == 0) throw new NullPointerException("zodiac");
        Intrinsics.checkNotNullParameter(hobbies, "hobbies");
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        Intrinsics.checkNotNullParameter(avatarDbPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(bannedList, "bannedList");
        Intrinsics.checkNotNullParameter(complainList, "complainList");
        Intrinsics.checkNotNullParameter(likedList, "likedList");
        Intrinsics.checkNotNullParameter(friendsRequests, "friendsRequests");
        this.uid = uid;
        this.location = geoPoint;
        this.userName = userName;
        this.description = description;
        this.shortDescription = shortDescription;
        this.sex = sex;
        this.age = age;
        this.zodiac = zodiac;
        this.hobbies = hobbies;
        this.hasGallery = hasGallery;
        this.storyTime = timestamp;
        this.gallery = gallery;
        this.avatarDbPath = avatarDbPath;
        this.isTalkable = isTalkable;
        this.visibility = visibility;
        this.friends = friends;
        this.fcmToken = fcmToken;
        this.bannedList = bannedList;
        this.complainList = complainList;
        this.likedList = likedList;
        this.friendsRequests = friendsRequests;
        this.locationId = locationId;
        // Chained assignment stores the one uid reference in all three alias fields; each alias
        // below likewise takes the same value as its source field, and since all of them are
        // final, aliases and originals cannot diverge.
        this.id = this.userUid = this.userId = uid;
        this.name = this.nickname = this.displayName = userName;
        this.status = shortDescription;
        this.avatarUrl = avatarDbPath;
        this.friend = this.friendIds = this.contactIds = friends;
        this.visibilityMode = visibility;
        this.gender = sex;
        this.zodiacSign = zodiac;
        // Both flags copy isTalkable, so they agree with it and with each other in every profile.
        this.readyToCommunicate = this.online = isTalkable;
        this.story = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }

        UserProfile that = (UserProfile) other;

        // Reference fields use null-safe Kotlin equality and primitives are compared with !=, in
        // the same order in which hashCode mixes them.
        if (!Intrinsics.areEqual(uid, that.uid)) return false;
        if (!Intrinsics.areEqual(location, that.location)) return false;
        if (!Intrinsics.areEqual(userName, that.userName)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(shortDescription, that.shortDescription)) return false;
        if (this.sex != that.sex) return false;
        if (this.age != that.age) return false;
        if (this.zodiac != that.zodiac) return false;
        if (!Intrinsics.areEqual(hobbies, that.hobbies)) return false;
        if (this.hasGallery != that.hasGallery) return false;
        if (!Intrinsics.areEqual(storyTime, that.storyTime)) return false;
        if (!Intrinsics.areEqual(gallery, that.gallery)) return false;
        if (!Intrinsics.areEqual(avatarDbPath, that.avatarDbPath)) return false;
        if (this.isTalkable != that.isTalkable) return false;
        if (this.visibility != that.visibility) return false;
        if (!Intrinsics.areEqual(friends, that.friends)) return false;
        if (!Intrinsics.areEqual(fcmToken, that.fcmToken)) return false;
        if (!Intrinsics.areEqual(bannedList, that.bannedList)) return false;
        if (!Intrinsics.areEqual(complainList, that.complainList)) return false;
        if (!Intrinsics.areEqual(likedList, that.likedList)) return false;
        if (!Intrinsics.areEqual(friendsRequests, that.friendsRequests)) return false;
        if (!Intrinsics.areEqual(locationId, that.locationId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = uid.hashCode();
        GeoPoint geoPoint = this.location;
        // Only location, storyTime, fcmToken and locationId can be null, so only they are guarded,
        // each adding 0 when absent; a profile with uid "a" (97) and no location reaches 31*97+0 =
        // 3007 here.
        result = 31 * result + (geoPoint != null ? geoPoint.hashCode() : 0);
        result = 31 * result + userName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + shortDescription.hashCode();
        // sex and zodiac are hashed through EnumHash.of rather than as raw ints like age; since
        // equals compares them as ints, any deterministic mapping keeps equal profiles on equal
        // hashes.
        result = 31 * result + EnumHash.of(sex);
        result = 31 * result + Integer.hashCode(age);
        result = 31 * result + EnumHash.of(zodiac);
        result = 31 * result + hobbies.hashCode();
        result = 31 * result + (hasGallery ? 1 : 0);
        Timestamp timestamp = this.storyTime;
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + gallery.hashCode();
        result = 31 * result + avatarDbPath.hashCode();
        result = 31 * result + (isTalkable ? 1 : 0);
        result = 31 * result + Integer.hashCode(visibility);
        result = 31 * result + friends.hashCode();
        String fcmToken = this.fcmToken;
        result = 31 * result + (fcmToken != null ? fcmToken.hashCode() : 0);
        result = 31 * result + bannedList.hashCode();
        result = 31 * result + complainList.hashCode();
        result = 31 * result + likedList.hashCode();
        result = 31 * result + friendsRequests.hashCode();
        String locationId = this.locationId;
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String uid = this.uid;
        GeoPoint location = this.location;
        String userName = this.userName;
        String description = this.description;
        String shortDescription = this.shortDescription;
        int sex = this.sex;
        int age = this.age;
        int zodiac = this.zodiac;
        List<String> hobbies = this.hobbies;
        boolean hasGallery = this.hasGallery;
        Timestamp storyTime = this.storyTime;
        List<Map<String, Object>> gallery = this.gallery;
        String avatarDbPath = this.avatarDbPath;
        boolean isTalkable = this.isTalkable;
        int visibility = this.visibility;
        List<String> friends = this.friends;
        String fcmToken = this.fcmToken;
        List<String> bannedList = this.bannedList;
        List<String> complainList = this.complainList;
        List<String> likedList = this.likedList;
        List<String> friendsRequests = this.friendsRequests;
        String locationId = this.locationId;

        StringBuilder sb = new StringBuilder();
        // Labels the output User rather than UserProfile, and prints sex and zodiac through
        // ValueNames.sexName and Strings.zodiacName instead of as numbers.
        sb.append("User(uid=")
                .append(uid)
                .append(", location=")
                .append(location)
                .append(", userName=")
                .append(userName)
                .append(", description=")
                .append(description)
                .append(", shortDescription=")
                .append(shortDescription)
                .append(", sex=")
                .append(ValueNames.sexName(sex))
                .append(", age=")
                .append(age)
                .append(", zodiac=")
                .append(Strings.zodiacName(zodiac))
                .append(", hobbies=")
                .append(hobbies)
                .append(", hasGallery=")
                .append(hasGallery)
                .append(", storyTime=")
                .append(storyTime)
                .append(", gallery=")
                .append(gallery)
                .append(", avatarDbPath=")
                .append(avatarDbPath)
                .append(", isTalkable=")
                .append(isTalkable)
                .append(", visibility=")
                .append(visibility)
                .append(", friends=")
                .append(friends)
                .append(", fcmToken=")
                .append(fcmToken)
                .append(", bannedList=")
                .append(bannedList)
                .append(", complainList=")
                .append(complainList)
                .append(", likedList=")
                .append(likedList)
                .append(", friendsRequests=")
                .append(friendsRequests)
                .append(", locationId=")
                .append(locationId)
                .append(')');

        return sb.toString();
    }

    // Kotlin callers leave out the trailing lists, which then default to empty, as the 0x1E0000 bits
    // of defaultsMask do.
    public UserProfile(String uid, GeoPoint geoPoint, String userName, String description, String shortDescription, int sex, int age, int zodiac, List<String> hobbies, boolean hasGallery, Timestamp timestamp, List<? extends Map<String, Object>> gallery, String avatarDbPath, boolean isTalkable, int visibility, List<String> friends, String fcmToken, List<String> bannedList, List<String> complainList) {
        // 1572864 is 524288 + 1048576, bits 19 and 20, so the two null placeholders become empty
        // lists in the mask constructor before they reach the null checks.
        this(uid, geoPoint, userName, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, timestamp, gallery, avatarDbPath, isTalkable, visibility, friends, fcmToken, bannedList, complainList, null, null, 1572864);
    }

    public UserProfile(String uid, GeoPoint geoPoint, String userName, String description, String shortDescription, int sex, int age, int zodiac, List hobbies, boolean hasGallery, Timestamp timestamp, List gallery, String avatarDbPath, boolean isTalkable, int visibility, List friends, String fcmToken, List bannedList, List complainList, List likedList, List friendsRequests) {
        // The (String) cast makes the null go to locationId in the full constructor, so all four
        // lists arrive as passed, and a null among them fails the checks there.
        this(uid, geoPoint, userName, description, shortDescription, sex, age, zodiac, hobbies, hasGallery, timestamp, gallery, avatarDbPath, isTalkable, visibility, friends, fcmToken, bannedList, complainList, likedList, friendsRequests, (String) null);
    }

    /** The name the dialog and the profile show as the user's nickname. */
    public final String getNickname() {
        // Reads userName, the same reference that the nickname field holds.
        return userName;
    }

    /** The user's uid, as the cards and the dialog name it. */
    public final String getUserUid() {
        // Reads uid, the same reference that the userUid field holds.
        return uid;
    }
}
