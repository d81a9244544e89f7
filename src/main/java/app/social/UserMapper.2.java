package app.social;

import app.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps one user document into a UserProfile and posts the collected list once every requested id
 * has been handled.
 */
public final class UserMapper extends xh.k_2 implements wh.l_2 {
    public final List<UserProfile> users;
    public final xh.s_2 counter;
    public final List<String> userIds;
    public final UsersViewModel viewModel;

    public UserMapper(xh.s_2 intRef, ArrayList arrayList, List list, UsersViewModel usersViewModel) {
        super(1);
        this.counter = intRef;
        this.users = arrayList;
        this.userIds = list;
        this.viewModel = usersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.g_2 documentSnapshot = (vb.g_2) obj;
        // The counter is advanced before parsing, so with counter starting at 0 and three ids, the
        // third call posts all three profiles.
        counter.a++;

        Object location = documentSnapshot.b("location");
        // location, storyTime and fcmtoken stay null when absent; the other fields get non-null
        // defaults.
        vb.o_2 geoPoint = location instanceof vb.o_2 ? (vb.o_2) location : null;

        Object username = documentSnapshot.b("username");
        String str = username instanceof String ? (String) username : null;
        if (str == null) {
            str = "";
        }

        Object description = documentSnapshot.b("description");
        String str2 = description instanceof String ? (String) description : null;
        if (str2 == null) {
            str2 = "";
        }

        Object shortDescription = documentSnapshot.b("shortDescription");
        String str3 = shortDescription instanceof String ? (String) shortDescription : null;
        if (str3 == null) {
            str3 = "";
        }

        Object sex = documentSnapshot.b("sex");
        Number number = sex instanceof Number ? (Number) sex : null;
        if (number == null) {
            // Defaults for absent fields: sex 2, age -1, zodiac 12, visibility 3, isTalkable true,
            // hasGallery false.
            number = 2;
        }

        Object age = documentSnapshot.b("age");
        Number number2 = age instanceof Number ? (Number) age : null;
        if (number2 == null) {
            number2 = -1;
        }

        Object zodiac = documentSnapshot.b("zodiac");
        Number number3 = zodiac instanceof Number ? (Number) zodiac : null;
        if (number3 == null) {
            number3 = 12;
        }

        Object hobbies = documentSnapshot.b("hobbies");
        List list = hobbies instanceof List ? (List) hobbies : null;
        if (list == null) {
            list = nh.r_2.a;
        }

        Object hasGallery = documentSnapshot.b("hasGallery");
        Boolean bool = hasGallery instanceof Boolean ? (Boolean) hasGallery : null;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;

        Object storyTime = documentSnapshot.b("storyTime");
        na.l_2 timestamp = storyTime instanceof na.l_2 ? (na.l_2) storyTime : null;

        Object gallery = documentSnapshot.b("gallery");
        List list2 = gallery instanceof List ? (List) gallery : null;
        if (list2 == null) {
            list2 = nh.r_2.a;
        }

        Object avatar = documentSnapshot.b("avatar");
        String str4 = avatar instanceof String ? (String) avatar : null;
        if (str4 == null) {
            str4 = "";
        }

        Object isTalkable = documentSnapshot.b("isTalkable");
        Boolean bool2 = isTalkable instanceof Boolean ? (Boolean) isTalkable : null;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;

        Object visibility = documentSnapshot.b("visibility");
        Number number4 = visibility instanceof Number ? (Number) visibility : null;
        if (number4 == null) {
            number4 = 3;
        }

        Object friends = documentSnapshot.b("friends");
        List list3 = friends instanceof List ? (List) friends : null;
        if (list3 == null) {
            list3 = nh.r_2.a;
        }

        Object fcmtoken = documentSnapshot.b("fcmtoken");
        String str5 = fcmtoken instanceof String ? (String) fcmtoken : null;

        Object banned = documentSnapshot.b("banned");
        List list4 = banned instanceof List ? (List) banned : null;
        if (list4 == null) {
            list4 = nh.r_2.a;
        }

        Object complains = documentSnapshot.b("complains");
        // complains is accepted only when xh.x_2.f passes, and falls back to a new mutable list.
        List list5 = xh.x_2.f(complains) ? (List) complains : null;
        if (list5 == null) {
            list5 = new ArrayList();
        }

        Object likedBy = documentSnapshot.b("likedBy");
        List list6 = likedBy instanceof List ? (List) likedBy : null;
        if (list6 == null) {
            list6 = nh.r_2.a;
        }

        // The profile id is taken from documentSnapshot.e(), not from a stored field.
        String id = documentSnapshot.e();
        xh.i_2.e(id, "documentSnapshot.id");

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
        // Equality test, so the list is posted at most once, on the call that brings counter.a to
        // userIds.size().
        if (counter.a == userIds.size()) {
            viewModel.usersLiveData.l(users);
        }
        return mh.v_2.a;
    }
}
