/*
 * Maps Firestore user documents into view-model data in one of two modes, chosen by the
 * constructor used. The story mode copies a StoryEntity with the avatar and isTalkable read from
 * the user's document, posts it as the selected user if it belongs to the signed-in user and
 * otherwise adds it to a shared result list. The profile mode builds a full UserProfile from each
 * document with a default for every missing field, adds it to a shared list and counts it. In both
 * modes many instances share the same lists and IntRef, and the shared list is posted once a count
 * matches the expected size.
 */
package app.social;

import app.model2.StoryEntity;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.model2.UserProfile;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import app.camera.TypeHash;
import text.Strings;

public final class UserMapper extends Lambda implements Function1 {
    public final StoryEntity user;
    public final UsersViewModel3 viewModel;
    public final List<StoryEntity> results;
    public final IntRef remaining;
    public final List<StoryEntity> all;

    /**
     * Story mode; the profile-mode fields are set to null so invoke takes the story path.
     */
    public UserMapper(StoryEntity user, UsersViewModel3 viewModel, ArrayList results, IntRef remaining, ArrayList all) {
        super(1);
        this.user = user;
        this.viewModel = viewModel;
        this.results = results;
        this.remaining = remaining;
        this.all = all;
        this.users = null;
        this.counter = null;
        this.userIds = null;
        this.usersViewModel = null;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-null usersViewModel means the profile constructor was used.
        if (usersViewModel != null) {
            return mapUserById(value);
        }
        DocumentSnapshot doc = (DocumentSnapshot) value;
        Object rawAvatar = doc.get("avatar");
        // A missing or non-string avatar stays null rather than becoming "".
        String avatar = rawAvatar instanceof String ? (String) rawAvatar : null;
        Object rawTalkable = doc.get("isTalkable");
        Boolean talkableBoolean = rawTalkable instanceof Boolean ? (Boolean) rawTalkable : null;
        // A missing isTalkable counts as true.
        boolean isTalkable = talkableBoolean != null ? talkableBoolean : true;
        // Every other field is copied from the original entity; only avatar and isTalkable come
        // from the document.
        StoryEntity updated = new StoryEntity(
                user.category,
                user.creatorName,
                user.creatorUid,
                user.data,
                user.time,
                user.uid,
                user.views,
                user.viewedBy,
                avatar,
                isTalkable
        );
        // Compared with the signed-in user's uid; the user's own entry goes to selectedUser and is
        // never added to results.
        if (Intrinsics.areEqual(updated.creatorUid, FirebaseAuth.getInstance().getUid())) {
            viewModel.selectedUser.postValue(updated);
        } else {
            results.add(updated);
        }
        // remaining is not changed here, so results are posted only if the caller has advanced
        // remaining to all.size() by the time this runs.
        if (remaining.element == all.size()) {
            // postValue lets this run off the main thread; the shared list object is posted, not a
            // copy.
            viewModel.userSummaries.postValue(results);
        }
        return Unit.INSTANCE;
    }

    public final List<UserProfile> users;
    public final IntRef counter;
    public final List<String> userIds;
    public final UsersViewModel2 usersViewModel;

    /**
     * Profile mode; the story-mode fields are set to null.
     */
    public UserMapper(IntRef intRef, ArrayList arrayList, List list, UsersViewModel2 usersViewModel) {
        super(1);
        this.counter = intRef;
        this.users = arrayList;
        this.userIds = list;
        this.viewModel = null;
        this.usersViewModel = usersViewModel;
        this.user = null;
        this.results = null;
        this.remaining = null;
        this.all = null;
    }

    /** Maps one user document of the requested ids (the constructor with a UsersViewModel2). */
    public final Object mapUserById(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // Incremented first, so every document counts toward the size check below whatever its
        // contents.
        counter.element++;

        Object location = documentSnapshot.get("location");
        // A missing location stays null in the profile.
        GeoPoint geoPoint = location instanceof GeoPoint ? (GeoPoint) location : null;

        Object username = documentSnapshot.get("username");
        String str = username instanceof String ? (String) username : null;
        if (str == null) {
            str = "";
        }

        Object description = documentSnapshot.get("description");
        String str2 = description instanceof String ? (String) description : null;
        if (str2 == null) {
            str2 = "";
        }

        Object shortDescription = documentSnapshot.get("shortDescription");
        String str3 = shortDescription instanceof String ? (String) shortDescription : null;
        if (str3 == null) {
            str3 = "";
        }

        Object sex = documentSnapshot.get("sex");
        Number number = sex instanceof Number ? (Number) sex : null;
        if (number == null) {
            // Defaults when absent or not numeric: sex 2, age -1 below, zodiac 12.
            number = 2;
        }

        Object age = documentSnapshot.get("age");
        Number number2 = age instanceof Number ? (Number) age : null;
        if (number2 == null) {
            number2 = -1;
        }

        Object zodiac = documentSnapshot.get("zodiac");
        Number number3 = zodiac instanceof Number ? (Number) zodiac : null;
        if (number3 == null) {
            number3 = 12;
        }

        Object hobbies = documentSnapshot.get("hobbies");
        List list = hobbies instanceof List ? (List) hobbies : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        Object hasGallery = documentSnapshot.get("hasGallery");
        Boolean bool = hasGallery instanceof Boolean ? (Boolean) hasGallery : null;
        // hasGallery defaults to false, isTalkable below to true.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;

        Object storyTime = documentSnapshot.get("storyTime");
        // A missing storyTime stays null, as does fcmtoken below.
        Timestamp timestamp = storyTime instanceof Timestamp ? (Timestamp) storyTime : null;

        Object gallery = documentSnapshot.get("gallery");
        List list2 = gallery instanceof List ? (List) gallery : null;
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }

        Object avatar = documentSnapshot.get("avatar");
        String str4 = avatar instanceof String ? (String) avatar : null;
        if (str4 == null) {
            str4 = "";
        }

        Object isTalkable = documentSnapshot.get("isTalkable");
        Boolean bool2 = isTalkable instanceof Boolean ? (Boolean) isTalkable : null;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;

        Object visibility = documentSnapshot.get("visibility");
        Number number4 = visibility instanceof Number ? (Number) visibility : null;
        if (number4 == null) {
            // Visibility defaults to 3.
            number4 = 3;
        }

        Object friends = documentSnapshot.get("friends");
        List list3 = friends instanceof List ? (List) friends : null;
        if (list3 == null) {
            list3 = CollectionsKt.emptyList();
        }

        Object fcmtoken = documentSnapshot.get("fcmtoken");
        String str5 = fcmtoken instanceof String ? (String) fcmtoken : null;

        Object banned = documentSnapshot.get("banned");
        List list4 = banned instanceof List ? (List) banned : null;
        if (list4 == null) {
            list4 = CollectionsKt.emptyList();
        }

        Object complains = documentSnapshot.get("complains");
        // complains is accepted only when TypeIntrinsics.isMutableList passes, and falls back to a new mutable list.
        List list5 = TypeIntrinsics.isMutableList(complains) ? (List) complains : null;
        if (list5 == null) {
            list5 = new ArrayList();
        }

        Object likedBy = documentSnapshot.get("likedBy");
        List list6 = likedBy instanceof List ? (List) likedBy : null;
        if (list6 == null) {
            list6 = CollectionsKt.emptyList();
        }

        // The profile id is taken from documentSnapshot.getId(), not from a stored field.
        String id = documentSnapshot.getId();
        Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");

        // Match the stored sex code against the known values; 3 when nothing matches
        int sexCode = number.intValue();
        // 0 marks no match; the first candidate whose ordinal equals the stored code is taken,
        // e.g. a missing sex gives code 2 and picks the candidate with ordinal 2.
        int sexType = 0;
        for (int candidate : TypeHash.values(3)) {
            if (TypeHash.ordinal(candidate) == sexCode) {
                sexType = candidate;
                break;
            }
        }
        if (sexType == 0) {
            sexType = 3;
        }

        // Match the stored zodiac code against the known values; 13 when nothing matches
        int zodiacCode = number3.intValue();
        // The same first-match rule applies; a missing zodiac gives code 12.
        int zodiacType = 0;
        for (int candidate : Strings.zodiacValues()) {
            if (TypeHash.ordinal(candidate) == zodiacCode) {
                zodiacType = candidate;
                break;
            }
        }
        if (zodiacType == 0) {
            zodiacType = 13;
        }

        // Fields read above go in as found or as their defaults; geoPoint, timestamp and str5 may
        // be null.
        UserProfile userProfile = new UserProfile(
                id,
                geoPoint,
                str,
                str2,
                str3,
                sexType,
                number2.intValue(),
                zodiacType,
                list,
                booleanValue,
                timestamp,
                list2,
                str4,
                booleanValue2,
                number4.intValue(),
                list3,
                str5,
                list4,
                list5,
                list6,
                null,
                3145728
        );

        // users is shared by every mapper of the same request, so profiles arrive in the order
        // their documents complete.
        users.add(userProfile);
        // Equality test, so the list is posted at most once, on the call that brings counter.element to
        // userIds.size().
        if (counter.element == userIds.size()) {
            usersViewModel.usersLiveData.postValue(users);
        }
        return Unit.INSTANCE;
    }
}
