/*
 * Builds the full UserProfile of the signed-in user from one document and publishes it through
 * host.user. Fields are read with type checks and defaults, as in the other mappers, but here sex,
 * age and zodiac default to -1 and visibility to 3. This profile also carries the complains,
 * likedBy and friendReqs lists. If the document names a city, a name lookup starts through
 * host.routeInteractor with a NameObserver on the same view model. The profile is published in
 * this same call without using that lookup's result.
 */
package app.social;

import app.model2.UserProfile;
import app.camera.TypeHash;
import text.Strings;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.Timestamp;
import kotlin.Unit;

import java.util.List;
import com.google.firebase.auth.FirebaseAuth;

public final class UserProfileMapper extends Lambda implements Function1 {
    public final UserProfileViewModel host;

    public UserProfileMapper(UserProfileViewModel dig) {
        super(1);
        this.host = dig;
    }

    @Override
    public final Object invoke(Object it) {
        UserProfile user;
        DocumentSnapshot it2 = (DocumentSnapshot) it;
        Object b = it2.get("location");
        if (!(b instanceof GeoPoint)) {
            b = null;
        }
        // location stays null when it is missing, unlike the events mapper, which substitutes (0,
        // 0).
        GeoPoint geoPoint = (GeoPoint) b;
        Object b2 = it2.get("username");
        if (!(b2 instanceof String)) {
            b2 = null;
        }
        String str = (String) b2;
        if (str == null) {
            str = "";
        }
        Object b3 = it2.get("description");
        if (!(b3 instanceof String)) {
            b3 = null;
        }
        String str2 = (String) b3;
        if (str2 == null) {
            str2 = "";
        }
        Object b4 = it2.get("shortDescription");
        if (!(b4 instanceof String)) {
            b4 = null;
        }
        String str3 = (String) b4;
        if (str3 == null) {
            str3 = "";
        }
        Object b5 = it2.get("sex");
        if (!(b5 instanceof Number)) {
            b5 = null;
        }
        Number number = (Number) b5;
        if (number == null) {
            // -1 separates a missing sex, age or zodiac from a stored 0; a missing age reaches the
            // profile as -1.
            number = -1;
        }
        Number number2 = number;
        Object b6 = it2.get("age");
        if (!(b6 instanceof Number)) {
            b6 = null;
        }
        Number number3 = (Number) b6;
        if (number3 == null) {
            number3 = -1;
        }
        Number number4 = number3;
        Object b7 = it2.get("zodiac");
        if (!(b7 instanceof Number)) {
            b7 = null;
        }
        Number number5 = (Number) b7;
        if (number5 == null) {
            number5 = -1;
        }
        Number number6 = number5;
        Object b8 = it2.get("hobbies");
        if (!(b8 instanceof List)) {
            b8 = null;
        }
        List list = (List) b8;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Object b9 = it2.get("hasGallery");
        if (!(b9 instanceof Boolean)) {
            b9 = null;
        }
        Boolean bool = (Boolean) b9;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Object b10 = it2.get("storyTime");
        if (!(b10 instanceof Timestamp)) {
            b10 = null;
        }
        Timestamp timestamp = (Timestamp) b10;
        Object b11 = it2.get("gallery");
        if (!(b11 instanceof List)) {
            b11 = null;
        }
        List list2 = (List) b11;
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        Object b12 = it2.get("avatar");
        if (!(b12 instanceof String)) {
            b12 = null;
        }
        String str4 = (String) b12;
        // A missing avatar becomes the empty string here, whereas NearbyUserMapper falls back to
        // the username.
        if (str4 == null) {
            str4 = "";
        }
        Object b13 = it2.get("isTalkable");
        if (!(b13 instanceof Boolean)) {
            b13 = null;
        }
        Boolean bool2 = (Boolean) b13;
        // A missing isTalkable counts as true.
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
        Object b14 = it2.get("visibility");
        if (!(b14 instanceof Number)) {
            b14 = null;
        }
        Number number7 = (Number) b14;
        if (number7 == null) {
            // A missing visibility becomes 3, not 0.
            number7 = 3;
        }
        Number number8 = number7;
        Object b15 = it2.get("friends");
        if (!(b15 instanceof List)) {
            b15 = null;
        }
        List list3 = (List) b15;
        if (list3 == null) {
            list3 = CollectionsKt.emptyList();
        }
        List list4 = list3;
        Object b16 = it2.get("fcmtoken");
        // fcmtoken stays null when it is absent or not a string.
        String str5 = b16 instanceof String ? (String) b16 : null;
        Object b17 = it2.get("banned");
        if (!(b17 instanceof List)) {
            b17 = null;
        }
        List list5 = (List) b17;
        if (list5 == null) {
            list5 = CollectionsKt.emptyList();
        }
        List list6 = list5;
        Object b18 = it2.get("complains");
        if (!(b18 instanceof List)) {
            b18 = null;
        }
        List list7 = (List) b18;
        if (list7 == null) {
            list7 = CollectionsKt.emptyList();
        }
        List list8 = list7;
        Object b19 = it2.get("likedBy");
        if (!(b19 instanceof List)) {
            b19 = null;
        }
        List list9 = (List) b19;
        if (list9 == null) {
            list9 = CollectionsKt.emptyList();
        }
        List list10 = list9;
        Object b20 = it2.get("friendReqs");
        if (!(b20 instanceof List)) {
            b20 = null;
        }
        List list11 = (List) b20;
        if (list11 == null) {
            list11 = CollectionsKt.emptyList();
        }
        List list12 = list11;
        Object b21 = it2.get("city");
        String str6 = b21 instanceof String ? (String) b21 : null;
        // The lookup starts only when city is a string; otherwise no NameObserver is created.
        if (str6 != null) {
            UserProfileViewModel userProfileViewModel = this.host;
            userProfileViewModel.routeInteractor.getCityName(str6, new NameObserver(userProfileViewModel));
        }
        // The uid comes from FirebaseAuth, not from the document, so the profile carries the
        // signed-in user's id whatever document was read; getUid returns null when nobody is
        // signed in.
        String uid = FirebaseAuth.getInstance().getUid();
        int intValue = number2.intValue();
        // Map the stored sex code to its constant, falling back to the default one
        int sex = 0;
        // With the -1 default, a missing sex ends as 3 unless some value's TypeHash.ordinal is -1.
        for (int value : TypeHash.values(3)) {
            if (TypeHash.ordinal(value) == intValue) {
                sex = value;
                break;
            }
        }
        if (sex == 0) {
            sex = 3;
        }
        int intValue2 = number4.intValue();
        int intValue3 = number6.intValue();
        // Same for the zodiac sign
        int zodiac = 0;
        // The zodiac lookup works the same way, and 13 is used when nothing matches.
        for (int value : Strings.zodiacValues()) {
            if (TypeHash.ordinal(value) == intValue3) {
                zodiac = value;
                break;
            }
        }
        if (zodiac == 0) {
            zodiac = 13;
        }
        int intValue4 = number8.intValue();
        user = new UserProfile(uid, geoPoint, str, str2, str3, sex, intValue2, zodiac, list, booleanValue, timestamp, list2, str4, booleanValue2, intValue4, list4, str5, list6, list8, list10, list12, 2097152);
        // Publishes the new profile, replacing the previous value.
        this.host.user.setValue(user);
        return Unit.INSTANCE;
    }
}
