/*
 * Converts one user document into a UserProfile and adds it to a list shared across calls, then
 * publishes that list through host.results once the expected number of profiles is reached. The
 * constructor receives the shared list, an IntRef with the expected count, and a float array that
 * receives the distance from the stored user's location. Each invocation handles one document. A
 * document whose banned list satisfies containsCurrentUser is dropped, and the expected count is
 * lowered instead.
 */
package app.social;

import android.location.Location;
import app.model2.UserProfile;
import app.camera.TypeHash;
import text.Strings;
import app.util.ListChecks;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.Timestamp;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class NearbyUserMapper extends Lambda implements Function1 {
    /**
     * Output array for Location.distanceBetween; element 0 receives the distance in meters when
     * both locations are known.
     */
    public final float[] distance;
    /**
     * Expected final size of users; it is shared with the caller and decremented for each dropped
     * document.
     */
    public final IntRef len;
    public final String lang;
    public final SearchViewModel host;
    /**
     * Shared accumulator, passed to host.results as the same list object.
     */
    public final List<UserProfile> users;
    public final UserProfile user;

    public NearbyUserMapper(UserProfile userProfile, String str, ArrayList arrayList, IntRef intRef, SearchViewModel searchViewModel, float[] fArr) {
        super(1);
        this.user = userProfile;
        this.lang = str;
        this.users = arrayList;
        this.len = intRef;
        this.host = searchViewModel;
        this.distance = fArr;
    }

    @Override
    public final Object invoke(Object snap) {
        DocumentSnapshot it = (DocumentSnapshot) snap;
        Object b = it.get("username");
        if (!(b instanceof String)) {
            b = null;
        }
        String str = (String) b;
        if (str == null) {
            str = "";
        }
        Object b2 = it.get("avatar");
        // A missing or non-string avatar falls back to the username, not to the empty string.
        String str2 = b2 instanceof String ? (String) b2 : null;
        if (str2 == null) {
            str2 = str;
        }
        Object b3 = it.get("description");
        if (!(b3 instanceof String)) {
            b3 = null;
        }
        String str3 = (String) b3;
        if (str3 == null) {
            str3 = "";
        }
        Object b4 = it.get("shortDescription");
        if (!(b4 instanceof String)) {
            b4 = null;
        }
        String str4 = (String) b4;
        if (str4 == null) {
            str4 = "";
        }
        Object b5 = it.get("sex");
        // Numbers are converted to Integer before the type check, so a Firestore Long such as 2 is
        // kept as 2 rather than discarded.
        if (b5 instanceof Number) b5 = ((Number) b5).intValue();
        if (!(b5 instanceof Integer)) {
            b5 = null;
        }
        int i = 0;
        Integer num = (Integer) b5;
        int intValue = num != null ? num.intValue() : 0;
        Object b6 = it.get("age");
        if (b6 instanceof Number) b6 = ((Number) b6).intValue();
        if (!(b6 instanceof Integer)) {
            b6 = null;
        }
        Integer num2 = (Integer) b6;
        if (num2 != null) {
            i = num2.intValue();
        }
        Object b7 = it.get("zodiac");
        if (b7 instanceof Number) b7 = ((Number) b7).intValue();
        if (!(b7 instanceof Integer)) {
            b7 = null;
        }
        Integer num3 = (Integer) b7;
        int intValue2 = num3 != null ? num3.intValue() : 0;
        Object b8 = it.get("hobbies");
        if (!(b8 instanceof List)) {
            b8 = null;
        }
        List list = (List) b8;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Object b9 = it.get("hasGallery");
        if (!(b9 instanceof Boolean)) {
            b9 = null;
        }
        Boolean bool = (Boolean) b9;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Object b10 = it.get("storyTime");
        if (!(b10 instanceof Timestamp)) {
            b10 = null;
        }
        // storyTime stays null when it is missing or mistyped.
        Timestamp timestamp = (Timestamp) b10;
        Object b11 = it.get("gallery");
        if (!(b11 instanceof List)) {
            b11 = null;
        }
        List list2 = (List) b11;
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        List list3 = list2;
        Object b12 = it.get("isTalkable");
        if (!(b12 instanceof Boolean)) {
            b12 = null;
        }
        Boolean bool2 = (Boolean) b12;
        // A missing isTalkable counts as true.
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
        Object b13 = it.get("visibility");
        if (!(b13 instanceof Number)) {
            b13 = null;
        }
        Number number = (Number) b13;
        if (number == null) {
            number = 0;
        }
        Number number2 = number;
        Object b14 = it.get("location");
        if (!(b14 instanceof GeoPoint)) {
            b14 = null;
        }
        // location stays null when it is absent, which skips the distance computation below.
        GeoPoint geoPoint = (GeoPoint) b14;
        Object b15 = it.get("friends");
        if (!(b15 instanceof List)) {
            b15 = null;
        }
        List list4 = (List) b15;
        if (list4 == null) {
            list4 = CollectionsKt.emptyList();
        }
        List list5 = list4;
        Object b16 = it.get("fcmtoken");
        String str5 = b16 instanceof String ? (String) b16 : null;
        Object b17 = it.get("banned");
        if (!(b17 instanceof List)) {
            b17 = null;
        }
        List list6 = (List) b17;
        if (list6 == null) {
            list6 = CollectionsKt.emptyList();
        }
        List list7 = list6;
        GeoPoint geoPoint2 = this.user.location;
        // The distance is computed only when both points are known; otherwise the array is left as
        // it was.
        if (!(geoPoint2 == null || geoPoint == null)) {
            Location.distanceBetween(geoPoint2.getLatitude(), geoPoint2.getLongitude(), geoPoint.getLatitude(), geoPoint.getLongitude(), this.distance);
        }
        // Map the stored sex code to its constant, falling back to the default one
        int sex = 0;
        // The loop stops at the first value whose TypeHash.ordinal equals the stored code. If no
        // value matches, sex stays 0, and the next check replaces it with 3.
        for (int value : TypeHash.values(3)) {
            if (TypeHash.ordinal(value) == intValue) {
                sex = value;
                break;
            }
        }
        if (sex == 0) {
            sex = 3;
        }
        // Same for the zodiac sign
        int zodiac = 0;
        for (int value : Strings.zodiacValues()) {
            if (TypeHash.ordinal(value) == intValue2) {
                zodiac = value;
                break;
            }
        }
        if (zodiac == 0) {
            // With no matching ordinal, zodiac falls back to 13.
            zodiac = 13;
        }
        // this.lang is the first argument, location may be null, and emptyList and two nulls fill
        // the remaining list and reference arguments.
        UserProfile userProfile = new UserProfile(this.lang, geoPoint, str, str3, str4, sex, i, zodiac, list, booleanValue, timestamp, list3, str2, booleanValue2, number2.intValue(), list5, str5, list7, CollectionsKt.emptyList(), null, null, 3670016);
        // Example: with len at 3 and one of three documents banning the current user, len drops to
        // 2, and the list is published once the second kept profile arrives.
        if (!ListChecks.containsCurrentUser(list7)) {
            this.users.add(userProfile);
        } else {
            this.len.element--;
        }
        // The check runs after every document, so a skip that lowers len to exactly the current
        // size triggers publication on that skip.
        if (this.len.element == this.users.size()) {
            this.host.results.setValue(this.users);
        }
        return Unit.INSTANCE;
    }
}
