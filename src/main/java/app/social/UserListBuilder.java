/*
 * Builds one UserProfile per fetched user document and publishes the list to
 * ProfileViewModel3.users once all expected documents have arrived. Instances share one IntRef
 * counter and one result list, so each callback adds its profile, and the call that brings the
 * counter to ids.size() posts the whole list. Every missing or wrongly typed field falls back to a
 * default or to null instead of failing.
 */
package app.social;

import kotlin.collections.EmptyList;
import app.camera.TypeHash;
import app.model2.UserProfile;
import text.Strings;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

public final class UserListBuilder extends Lambda implements Function1 {
    /**
     * Shared by all callbacks of one batch; it counts snapshots handled, whatever data they hold.
     */
    public final Ref.IntRef $loadedCount;
    public final List<String> $ids;
    /**
     * Filled in completion order, so it need not follow the order of ids.
     */
    public final List<UserProfile> $users;
    public final ProfileViewModel3 this$0;

    public UserListBuilder(Ref.IntRef intRef, ArrayList arrayList, List list, ProfileViewModel3 profileViewModel3) {
        super(1);
        this.$loadedCount = intRef;
        this.$users = arrayList;
        this.$ids = list;
        this.this$0 = profileViewModel3;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        this.$loadedCount.element++;
        Object obj2 = documentSnapshot.get("location");
        // location, storyTime and fcmtoken stay null when absent or of the wrong type; strings
        // default to empty.
        GeoPoint geoPoint = obj2 instanceof GeoPoint ? (GeoPoint) obj2 : null;
        Object obj3 = documentSnapshot.get("username");
        String str = obj3 instanceof String ? (String) obj3 : null;
        if (str == null) {
            str = "";
        }
        Object obj4 = documentSnapshot.get("description");
        String str2 = obj4 instanceof String ? (String) obj4 : null;
        if (str2 == null) {
            str2 = "";
        }
        Object obj5 = documentSnapshot.get("shortDescription");
        String str3 = obj5 instanceof String ? (String) obj5 : null;
        if (str3 == null) {
            str3 = "";
        }
        Object obj6 = documentSnapshot.get("sex");
        Number number = obj6 instanceof Number ? (Number) obj6 : null;
        if (number == null) {
            // A missing sex code becomes 2 and is then mapped by the lookup below like a stored
            // code.
            number = 2;
        }
        Object obj7 = documentSnapshot.get("age");
        Number number2 = obj7 instanceof Number ? (Number) obj7 : null;
        if (number2 == null) {
            number2 = -1;
        }
        Object obj8 = documentSnapshot.get("zodiac");
        Number number3 = obj8 instanceof Number ? (Number) obj8 : null;
        if (number3 == null) {
            number3 = 12;
        }
        Object obj9 = documentSnapshot.get("hobbies");
        List list = obj9 instanceof List ? (List) obj9 : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Object obj10 = documentSnapshot.get("hasGallery");
        Boolean bool = obj10 instanceof Boolean ? (Boolean) obj10 : null;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Object obj11 = documentSnapshot.get("storyTime");
        Timestamp timestamp = obj11 instanceof Timestamp ? (Timestamp) obj11 : null;
        Object obj12 = documentSnapshot.get("gallery");
        List list2 = obj12 instanceof List ? (List) obj12 : null;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        Object obj13 = documentSnapshot.get("avatar");
        String str4 = obj13 instanceof String ? (String) obj13 : null;
        if (str4 == null) {
            str4 = "";
        }
        Object obj14 = documentSnapshot.get("isTalkable");
        Boolean bool2 = obj14 instanceof Boolean ? (Boolean) obj14 : null;
        // isTalkable defaults to true, unlike hasGallery, which defaults to false.
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
        Object obj15 = documentSnapshot.get("visibility");
        Number number4 = obj15 instanceof Number ? (Number) obj15 : null;
        if (number4 == null) {
            number4 = 3;
        }
        Object obj16 = documentSnapshot.get("friends");
        List list3 = obj16 instanceof List ? (List) obj16 : null;
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        Object obj17 = documentSnapshot.get("fcmtoken");
        String str5 = obj17 instanceof String ? (String) obj17 : null;
        Object obj18 = documentSnapshot.get("banned");
        List list4 = obj18 instanceof List ? (List) obj18 : null;
        if (list4 == null) {
            list4 = EmptyList.INSTANCE;
        }
        Object obj19 = documentSnapshot.get("complains");
        // Only complains gets a mutable fallback, a new ArrayList; the other list fallbacks use
        // the read-only EmptyList.
        List arrayList = TypeIntrinsics.isMutableList(obj19) ? (List) obj19 : null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        Object obj20 = documentSnapshot.get("likedBy");
        List list5 = obj20 instanceof List ? (List) obj20 : null;
        if (list5 == null) {
            list5 = EmptyList.INSTANCE;
        }
        // The Firestore document id becomes the profile's id, not any id field in the data.
        String id = documentSnapshot.getId();
        Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
        int intValue = number.intValue();
        // Pick the value whose ordinal equals the stored code; 3 if none does.
        int[] array = TypeHash.values(3);
        int length = array.length;
        // 0 doubles as the no-match marker, so an entry whose own value is 0 would also end up as
        // 3.
        int sex = 0;
        for (int i = 0; i < length; i++) {
            if (TypeHash.ordinal(array[i]) == intValue) {
                sex = array[i];
                break;
            }
        }
        int intValue2 = sex == 0 ? 3 : sex;
        // age and visibility are passed through as ints without any check.
        int intValue3 = number2.intValue();
        int intValue4 = number3.intValue();
        // Same lookup for the zodiac sign; 13 if none matches.
        int[] array2 = Strings.zodiacValues();
        int length2 = array2.length;
        int zodiac = 0;
        for (int i2 = 0; i2 < length2; i2++) {
            if (TypeHash.ordinal(array2[i2]) == intValue4) {
                zodiac = array2[i2];
                break;
            }
        }
        int intValue5 = zodiac == 0 ? 13 : zodiac;
        int intValue6 = number4.intValue();
        List list6 = this.$users;
        // The last two arguments are the same for every profile built here.
        list6.add(new UserProfile(id, geoPoint, str, str2, str3, intValue2, intValue3, intValue5, list, booleanValue, timestamp, list2, str4, booleanValue2, intValue6,
        list3, str5, list4, arrayList, list5, null, 3145728));
        // Equality means the list is posted once, on the call that makes the count reach
        // ids.size(). With three ids and a counter starting at 0, the third call posts all three
        // profiles, and any later call adds a profile without posting again. If a snapshot never
        // arrives, users is never set.
        if (this.$loadedCount.element == this.$ids.size()) {
            this.this$0.users.setValue(this.$users);
        }
        return Unit.INSTANCE;
    }
}
