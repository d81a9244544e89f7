/*
 * Firestore snapshot listener that routes each event by classId to one of three receivers and
 * copies document fields into their state, with typed fallbacks. Branch 0 rebuilds the current
 * user's profile into the static MapFragment.currentUser and then asks the SettingsFragment to
 * reload its header. Branch 1 publishes three pricing numbers as one map on
 * SearchViewModel4.eventData. Every other classId pushes four notification settings into
 * NotificationFlagsViewModel's LiveData fields. Each field is read through an instanceof check, so
 * a missing or wrongly typed value becomes that branch's default instead of throwing.
 */
package app.ui2;

import kotlin.collections.EmptyList;
import app.camera.TypeHash;
import app.model2.UserProfile;
import app.social.NotificationFlagsViewModel;
import app.social.SearchViewModel4;
import text.Strings;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class FirestoreDocumentListener implements EventListener {
    /**
     * Selects the branch in onEvent: 0 for SettingsFragment, 1 for SearchViewModel4, and any other
     * value for NotificationFlagsViewModel.
     */
    public final int classId;
    /**
     * Cast to the branch's type on every event, so a mismatch with classId surfaces as a
     * ClassCastException only when a snapshot arrives.
     */
    public final Object receiver;

    public FirestoreDocumentListener(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firestoreException) {
        // Shared defaults: branch 1 and the default branch fall back to 0 for missing numbers, and
        // the default branch starts showFriendRequests at null so that it ends up true.
        Number number = 0;
        Boolean bool = null;
        switch (this.classId) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.receiver;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                int state = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // An error, a null snapshot or a document that does not exist leaves the cached
                // profile untouched.
                if (firestoreException == null && documentSnapshot != null && documentSnapshot.exists()) {
                    try {
                        Map<String, Object> mapD = documentSnapshot.getData();
                        // Any exception thrown inside this try, whether from this check, the
                        // profile constructor or loadProfileHeader, is caught below and ends the
                        // event with no change reported.
                        Intrinsics.checkNotNull(mapD);
                        Map<String, Object> map = mapD;
                        Object obj2 = map.get("location");
                        GeoPoint geoPoint = obj2 instanceof GeoPoint ? (GeoPoint) obj2 : null;
                        Object obj3 = map.get("username");
                        String str = obj3 instanceof String ? (String) obj3 : null;
                        // Text fields default to the empty string, so this branch never builds a
                        // profile with a null username, description, shortDescription or avatar.
                        if (str == null) {
                            str = "";
                        }
                        Object obj4 = map.get("description");
                        String str2 = obj4 instanceof String ? (String) obj4 : null;
                        if (str2 == null) {
                            str2 = "";
                        }
                        Object obj5 = map.get("shortDescription");
                        String str3 = obj5 instanceof String ? (String) obj5 : null;
                        if (str3 == null) {
                            str3 = "";
                        }
                        Object obj6 = map.get("sex");
                        Number num = obj6 instanceof Number ? (Number) obj6 : null;
                        // Numeric codes are truncated with intValue, and Firestore returns
                        // integers as Long. A stored age of 25 becomes 25 here, and a missing age
                        // becomes 0.
                        int iIntValue = num != null ? num.intValue() : 0;
                        Object obj7 = map.get("age");
                        Number num2 = obj7 instanceof Number ? (Number) obj7 : null;
                        int iIntValue2 = num2 != null ? num2.intValue() : 0;
                        Object obj8 = map.get("zodiac");
                        Number num3 = obj8 instanceof Number ? (Number) obj8 : null;
                        int iIntValue3 = num3 != null ? num3.intValue() : 0;
                        Object obj9 = map.get("hobbies");
                        List list = obj9 instanceof List ? (List) obj9 : null;
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        List list2 = list;
                        Object obj10 = map.get("hasGallery");
                        Boolean bool2 = obj10 instanceof Boolean ? (Boolean) obj10 : null;
                        // hasGallery defaults to false, while isTalkable below defaults to true,
                        // so a missing flag does not mean the same thing for both.
                        boolean zBooleanValue = bool2 != null ? bool2.booleanValue() : false;
                        Object obj11 = map.get("storyTime");
                        Timestamp timestamp = obj11 instanceof Timestamp ? (Timestamp) obj11 : null;
                        Object obj12 = map.get("gallery");
                        List list3 = obj12 instanceof List ? (List) obj12 : null;
                        if (list3 == null) {
                            list3 = EmptyList.INSTANCE;
                        }
                        Object obj13 = map.get("avatar");
                        String str4 = obj13 instanceof String ? (String) obj13 : null;
                        if (str4 == null) {
                            str4 = "";
                        }
                        Object obj14 = map.get("isTalkable");
                        Boolean bool3 = obj14 instanceof Boolean ? (Boolean) obj14 : null;
                        boolean zBooleanValue2 = bool3 != null ? bool3.booleanValue() : true;
                        Object obj15 = map.get("visibility");
                        Number number2 = obj15 instanceof Number ? (Number) obj15 : null;
                        if (number2 == null) {
                            number2 = 3;
                        }
                        Object obj16 = map.get("friends");
                        List list4 = obj16 instanceof List ? (List) obj16 : null;
                        if (list4 == null) {
                            list4 = EmptyList.INSTANCE;
                        }
                        // fcmtoken, location and storyTime stay null when absent; they are the
                        // only values taken from the document that can reach the constructor as
                        // null.
                        Object obj17 = map.get("fcmtoken");
                        String str5 = obj17 instanceof String ? (String) obj17 : null;
                        Object obj18 = map.get("banned");
                        List list5 = obj18 instanceof List ? (List) obj18 : null;
                        if (list5 == null) {
                            list5 = EmptyList.INSTANCE;
                        }
                        String currentUserId = settingsFragment.currentUserId;
                        // map the stored sex code to its value, falling back to 3
                        int sex = 0;
                        // For example, a stored code of 2 stops the loop at the first value whose
                        // TypeHash.ordinal is 2. A code with no match leaves sex at 0.
                        for (int value : TypeHash.values(3)) {
                            if (TypeHash.ordinal(value) == iIntValue) {
                                sex = value;
                                break;
                            }
                        }
                        if (sex == 0) {
                            sex = 3;
                        }
                        // map the stored zodiac code to its value, falling back to 13
                        int zodiac = 0;
                        // Same lookup over Strings.zodiacValues(), still compared through
                        // TypeHash.ordinal. An unmatched code such as 99 leaves zodiac at 0 until
                        // the fallback below.
                        for (int value : Strings.zodiacValues()) {
                            if (TypeHash.ordinal(value) == iIntValue3) {
                                zodiac = value;
                                break;
                            }
                        }
                        if (zodiac == 0) {
                            zodiac = 13;
                        }
                        int visibility = number2.intValue();
                        // The profile gets an empty list in this slot, so nothing from the
                        // document is read for it.
                        List emptyList = CollectionsKt.emptyList();
                        // The id comes from settingsFragment.currentUserId, not from the snapshot.
                        // The static profile is replaced before the header reload runs.
                        MapFragment.currentUser = new UserProfile(currentUserId, geoPoint, str, str2, str3, sex, iIntValue2, zodiac, list2, zBooleanValue, timestamp, list3, str4, zBooleanValue2, visibility, list4, str5, list5, emptyList, null, null, 3670016);
                        settingsFragment.loadProfileHeader();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            case 1:
                SearchViewModel4 searchViewModel4 = (SearchViewModel4) this.receiver;
                DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(searchViewModel4, "this$0");
                // No exists or error check here: a snapshot of an absent document still publishes
                // a map, with all three values at 0, because get returns null for every field.
                if (documentSnapshot2 != null) {
                    Object dayPriceValue = documentSnapshot2.get("dayPrice");
                    Number dayPrice = dayPriceValue instanceof Number ? (Number) dayPriceValue : null;
                    if (dayPrice == null) {
                        dayPrice = number;
                    }
                    Object startDaysValue = documentSnapshot2.get("startDays");
                    Number startDays = startDaysValue instanceof Number ? (Number) startDaysValue : null;
                    if (startDays == null) {
                        startDays = number;
                    }
                    // The stored value is read under the key statrtPrice and published under
                    // startPrice.
                    Object startPriceValue = documentSnapshot2.get("statrtPrice");
                    Number startPrice = startPriceValue instanceof Number ? (Number) startPriceValue : null;
                    if (startPrice == null) {
                        startPrice = number;
                    }
                    androidx.lifecycle.MutableLiveData<Map<String, Integer>> eventData = searchViewModel4.eventData;
                    Pair[] pairArr = new Pair[3];
                    // Values are truncated to Integer; for example, a dayPrice stored as 4.9 is
                    // published as 4.
                    pairArr[0] = new Pair("dayPrice", Integer.valueOf(dayPrice.intValue()));
                    pairArr[1] = new Pair("startDays", Integer.valueOf(startDays.intValue()));
                    pairArr[2] = new Pair("startPrice", Integer.valueOf(startPrice.intValue()));
                    // Each event replaces the whole map, so observers always receive all three
                    // keys together.
                    eventData.setValue(MapsKt.mapOf(pairArr));
                    return;
                }
                return;
            default:
                NotificationFlagsViewModel notificationFlagsViewModel = (NotificationFlagsViewModel) this.receiver;
                DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(notificationFlagsViewModel, "this$0");
                // Unlike branch 1, an absent document publishes nothing, and the previous LiveData
                // values remain.
                if (documentSnapshot3 == null || !documentSnapshot3.exists()) {
                    return;
                }
                Object chatRequests = documentSnapshot3.get("showChatRequests");
                // The Boolean flags default to true when missing or not Boolean;
                // showEventShareType defaults to the shared 0.
                boolean zBooleanValue3 = chatRequests instanceof Boolean ? ((Boolean) chatRequests).booleanValue() : true;
                Object shareType = documentSnapshot3.get("showEventShareType");
                if (shareType instanceof Number) {
                    number = (Number) shareType;
                }
                Object expiringPins = documentSnapshot3.get("showExpiringPins");
                boolean zBooleanValue4 = expiringPins instanceof Boolean ? ((Boolean) expiringPins).booleanValue() : true;
                Object objB = documentSnapshot3.get("showFriendRequests");
                if (objB instanceof Boolean) {
                    bool = (Boolean) objB;
                }
                boolean zBooleanValue5 = bool != null ? bool.booleanValue() : true;
                // Mapping as written: showChatRequests feeds isLoading, showEventShareType feeds
                // unreadCount, showExpiringPins feeds isEnabled and showFriendRequests feeds
                // hasPermission.
                notificationFlagsViewModel.isLoading.setValue(zBooleanValue3);
                notificationFlagsViewModel.unreadCount.setValue(number.intValue());
                notificationFlagsViewModel.isEnabled.setValue(zBooleanValue4);
                notificationFlagsViewModel.hasPermission.setValue(zBooleanValue5);
                return;
        }
    }
}
