package app.social;

import app.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Maps one user document into a UserProfile and posts the collected list once every requested id
 * has been handled.
 */
public final class UserMapper extends Lambda implements Function1 {
    public final List<UserProfile> users;
    public final IntRef counter;
    public final List<String> userIds;
    public final UsersViewModel viewModel;

    public UserMapper(IntRef intRef, ArrayList arrayList, List list, UsersViewModel usersViewModel) {
        super(1);
        this.counter = intRef;
        this.users = arrayList;
        this.userIds = list;
        this.viewModel = usersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // The counter is advanced before parsing, so with counter starting at 0 and three ids, the
        // third call posts all three profiles.
        counter.element++;

        Object location = documentSnapshot.get("location");
        // location, storyTime and fcmtoken stay null when absent; the other fields get non-null
        // defaults.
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
            // Defaults for absent fields: sex 2, age -1, zodiac 12, visibility 3, isTalkable true,
            // hasGallery false.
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
        boolean booleanValue = bool != null ? bool.booleanValue() : false;

        Object storyTime = documentSnapshot.get("storyTime");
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
        // 0 marks "no match", so a candidate equal to 0 would be replaced by 3 below.
        int sexType = 0;
        for (int candidate : n.b0_2.d(3)) {
            if (n.b0_2.c(candidate) == sexCode) {
                sexType = candidate;
                break;
            }
        }
        if (sexType == 0) {
            sexType = 3;
        }

        // Match the stored zodiac code against the known values; 13 when nothing matches
        int zodiacCode = number3.intValue();
        int zodiacType = 0;
        // Candidates come from a6.c_2._values$1() but are compared through the same n.b0_2.c as
        // the sex codes.
        for (int candidate : a6.c_2._values$1()) {
            if (n.b0_2.c(candidate) == zodiacCode) {
                zodiacType = candidate;
                break;
            }
        }
        if (zodiacType == 0) {
            zodiacType = 13;
        }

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

        users.add(userProfile);
        // Equality test, so the list is posted at most once, on the call that brings counter.element to
        // userIds.size().
        if (counter.element == userIds.size()) {
            viewModel.usersLiveData.l(users);
        }
        return Unit.INSTANCE;
    }
}
