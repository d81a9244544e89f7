/*
 * Turns each snapshot of the liked-by query into UserProfile objects for the owning
 * LikedByViewModel. Every document field is read on its own, kept only if it has the expected
 * type, and otherwise replaced by a default. Stored sex and zodiac codes are mapped through lookup
 * tables with fallback values. The signed-in user's own document is left out of the list.
 */
package app.social;

import kotlin.collections.EmptyList;
import app.util.CurrentUserCheck;
import app.camera.TypeHash;
import text.Strings;
import app.model2.UserProfile;
import com.google.firebase.Timestamp;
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
 * Each event without an error builds a fresh list from scratch and hands it to the owner's likedUsers. Nothing from
 * earlier events is kept here.
 */
public final class LikedUsersListener implements EventListener {
    /**
     * The view model whose likedUsers receives each built list.
     */
    public final LikedByViewModel owner;

    public LikedUsersListener(LikedByViewModel likedByViewModel) {
        this.owner = likedByViewModel;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        LikedByViewModel likedByViewModel = this.owner;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Throws if the listener was built with a null owner.
        Intrinsics.checkNotNullParameter(likedByViewModel, "this$0");
        if (error != null) {
            return;
        }
        ArrayList<UserProfile> arrayList = new ArrayList<>();
        // An event with an error returns above without handing on a list. When the snapshot is
        // null without an error, an empty list is still handed on.
        if (querySnapshot != null) {
            for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
                // Location and storyTime have no default and stay null when absent or mistyped.
                // Every other field gets a fallback below.
                Object rawLocation = documentSnapshot.get("location");
                String fcmToken = null;
                GeoPoint geoPoint = rawLocation instanceof GeoPoint ? (GeoPoint) rawLocation : null;
                Object rawUsername = documentSnapshot.get("username");
                String username = rawUsername instanceof String ? (String) rawUsername : null;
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
                Number sex = rawSex instanceof Number ? (Number) rawSex : null;
                if (sex == null) {
                    // A missing sex becomes code 2, which then goes through the same lookup as a
                    // stored code.
                    sex = 2;
                }
                Object rawAge = documentSnapshot.get("age");
                Number age = rawAge instanceof Number ? (Number) rawAge : null;
                if (age == null) {
                    // A missing age becomes -1 and is passed to the profile unchanged.
                    age = -1;
                }
                Object rawZodiac = documentSnapshot.get("zodiac");
                Number zodiac = rawZodiac instanceof Number ? (Number) rawZodiac : null;
                if (zodiac == null) {
                    // A missing zodiac becomes 12 and goes through the zodiac lookup below.
                    zodiac = 12;
                }
                Object rawHobbies = documentSnapshot.get("hobbies");
                List hobbies = rawHobbies instanceof List ? (List) rawHobbies : null;
                if (hobbies == null) {
                    hobbies = EmptyList.INSTANCE;
                }
                Object rawHasGallery = documentSnapshot.get("hasGallery");
                Boolean hasGalleryFlag = rawHasGallery instanceof Boolean ? (Boolean) rawHasGallery : null;
                // hasGallery falls back to false, while isTalkable below falls back to true.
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
                // fcmToken stays null unless the field holds a String.
                if (rawFcmToken instanceof String) {
                    fcmToken = (String) rawFcmToken;
                }
                Object rawBanned = documentSnapshot.get("banned");
                List banned = rawBanned instanceof List ? (List) rawBanned : null;
                if (banned == null) {
                    banned = EmptyList.INSTANCE;
                }
                Object rawComplains = documentSnapshot.get("complains");
                // Only a list Kotlin treats as mutable is kept. Anything else gets a new
                // ArrayList, so the profile's complains list is never the shared CollectionsKt.
                List complains = TypeIntrinsics.isMutableList(rawComplains) ? (List) rawComplains : null;
                if (complains == null) {
                    complains = new ArrayList<>();
                }
                Object rawLikedBy = documentSnapshot.get("likedBy");
                List likedBy = rawLikedBy instanceof List ? (List) rawLikedBy : null;
                if (likedBy == null) {
                    likedBy = EmptyList.INSTANCE;
                }
                String id = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                // intValue truncates, so a stored 1.0 read as a Double gives 1.
                int sexCode = sex.intValue();
                // look up the sex constant for the stored code, 3 if none matches
                int[] sexTypes = TypeHash.values(3);
                int sexTypeCount = sexTypes.length;
                int sexIndex = 0;
                int sexType = 0;
                // This is a linear search that stops at the first entry whose ordinal equals the
                // code. 0 marks "not found", so an entry whose own value is 0 would also end up as
                // 3.
                while (true) {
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
                // The age is not range-checked; any int, including the -1 default, goes into the
                // profile.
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
                // The profile id is the document id, and complains and likedBy are read from the
                // document. The profile is built before the current-user check, so the skipped
                // document is still fully parsed.
                UserProfile userProfile = new UserProfile(id, geoPoint, username, description, shortDescription, sexType, ageYears, zodiacSign, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibility.intValue(), friends, fcmToken, banned, complains, likedBy, null, 3145728);
                // The query matches documents whose likedBy contains the signed-in uid, so the
                // user's own document can only appear if it lists itself. This check drops that
                // case.
                if (!CurrentUserCheck.isCurrentUser(documentSnapshot.getId())) {
                    arrayList.add(userProfile);
                }
            }
        }
        // LiveData.setValue must run on the main thread, which is where Firestore delivers
        // snapshot listener callbacks by default.
        likedByViewModel.likedUsers.setValue(arrayList);
    }
}
