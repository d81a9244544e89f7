/*
 * Turns a Firestore query snapshot of event documents into Event objects, keeps only those the
 * stored user may see, and publishes the result through store.items. Each call rebuilds the list
 * from the snapshot alone, so an empty snapshot publishes an empty list. Every field is read
 * defensively: a missing value or one of the wrong type becomes a fixed default instead of an
 * exception. The class is a Kotlin Function1, so it can be passed as a one-argument callback;
 * invoke receives the snapshot and returns Unit.
 */
package app.social;

import app.model2.Event;
import app.model2.UserProfile;
import app.util.ListChecks;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extending Lambda with arity one lets Kotlin callers treat an instance as a (QuerySnapshot) ->
 * Unit callback.
 */
public final class EventListMapper extends Lambda implements Function1 {
    /**
     * Receives the filtered event list at the end of each invocation.
     */
    public final ProfileViewModel store;
    /**
     * Its friends list decides whether events of visibility types 1 and 2 are kept.
     */
    public final UserProfile user;

    public EventListMapper(ProfileViewModel profileStore, UserProfile user) {
        super(1);
        this.store = profileStore;
        this.user = user;
    }

    @Override
    public final Object invoke(Object snap) {
        QuerySnapshot snap2 = (QuerySnapshot) snap;
        ArrayList<Event> list = new ArrayList<>();
        // Documents are visited in snapshot order, and kept events stay in that order;
        // getDocuments must yield an ArrayList for this cast to succeed.
        for (DocumentSnapshot doc : (ArrayList<DocumentSnapshot>) snap2.getDocuments()) {
            Object b = doc.get("creatorAva");
            String s = null;
            // Each field follows the same three steps: read the raw value, null it if it has the
            // wrong type, then substitute a default. Here a missing or non-string creatorAva
            // becomes the empty string.
            if (!(b instanceof String)) {
                b = null;
            }
            String s2 = (String) b;
            if (s2 == null) {
                s2 = "";
            }
            Object b2 = doc.get("name");
            if (!(b2 instanceof String)) {
                b2 = null;
            }
            String s3 = (String) b2;
            if (s3 == null) {
                s3 = "";
            }
            Object b3 = doc.get("category");
            if (!(b3 instanceof Number)) {
                b3 = null;
            }
            Number number = (Number) b3;
            if (number == null) {
                number = 0;
            }
            // Firestore numbers arrive as Long or Double, and intValue truncates, so a stored 4.7
            // becomes category 4 and a missing one becomes 0.
            int intValue = number.intValue();
            Object b4 = doc.get("creatorName");
            if (!(b4 instanceof String)) {
                b4 = null;
            }
            String s4 = (String) b4;
            if (s4 == null) {
                s4 = "";
            }
            Object b5 = doc.get("creatorUid");
            // s stays null unless creatorUid is a string, and a null s then becomes the empty
            // string below.
            if (b5 instanceof String) {
                s = (String) b5;
            }
            String s5 = (String) s;
            if (s5 == null) {
                s5 = "";
            }
            Object b6 = doc.get("description");
            if (!(b6 instanceof String)) {
                b6 = null;
            }
            String s6 = (String) b6;
            if (s6 == null) {
                s6 = "";
            }
            Object b7 = doc.get("dislikes");
            if (!(b7 instanceof Number)) {
                b7 = null;
            }
            Number number2 = (Number) b7;
            if (number2 == null) {
                number2 = 0;
            }
            int intValue2 = number2.intValue();
            Object b8 = doc.get("expiration");
            if (!(b8 instanceof Timestamp)) {
                b8 = null;
            }
            Timestamp timestamp = (Timestamp) b8;
            if (timestamp == null) {
                // A missing expiration becomes the current time, so such an event looks as if it
                // expires now.
                timestamp = new Timestamp(new Date());
            }
            Object b9 = doc.get("id");
            if (!(b9 instanceof String)) {
                b9 = null;
            }
            String str = (String) b9;
            if (str == null) {
                str = "";
            }
            Object b10 = doc.get("gallery");
            if (!(b10 instanceof List)) {
                b10 = null;
            }
            List list2 = (List) b10;
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            Object b11 = doc.get("likes");
            if (!(b11 instanceof Number)) {
                b11 = null;
            }
            Number number3 = (Number) b11;
            if (number3 == null) {
                number3 = 0;
            }
            int intValue3 = number3.intValue();
            Object b12 = doc.get("location");
            if (!(b12 instanceof GeoPoint)) {
                b12 = null;
            }
            GeoPoint geoPoint = (GeoPoint) b12;
            if (geoPoint == null) {
                // A missing location becomes the point (0, 0) rather than null, so Event always
                // gets a non-null GeoPoint.
                geoPoint = new GeoPoint(0.0d, 0.0d);
            }
            Object b13 = doc.get("views");
            if (!(b13 instanceof Number)) {
                b13 = null;
            }
            Number number4 = (Number) b13;
            if (number4 == null) {
                number4 = 0;
            }
            int intValue4 = number4.intValue();
            Object b14 = doc.get("visibilityType");
            if (!(b14 instanceof Number)) {
                b14 = null;
            }
            Number number5 = (Number) b14;
            if (number5 == null) {
                number5 = 0;
            }
            int intValue5 = number5.intValue();
            Object b15 = doc.get("startDate");
            if (!(b15 instanceof Timestamp)) {
                b15 = null;
            }
            Timestamp timestamp2 = (Timestamp) b15;
            if (timestamp2 == null) {
                // startDate falls back to the current time as well, via Timestamp.now.
                timestamp2 = Timestamp.now();
            }
            Object b16 = doc.get("numComments");
            if (!(b16 instanceof Number)) {
                b16 = null;
            }
            Number number6 = (Number) b16;
            if (number6 == null) {
                number6 = 0;
            }
            int intValue6 = number6.intValue();
            Object b17 = doc.get("commentAccess");
            if (!(b17 instanceof Number)) {
                b17 = null;
            }
            Number number7 = (Number) b17;
            if (number7 == null) {
                number7 = 0;
            }
            int intValue7 = number7.intValue();
            Object b18 = doc.get("maxPeople");
            if (!(b18 instanceof Number)) {
                b18 = null;
            }
            Number number8 = (Number) b18;
            if (number8 == null) {
                number8 = 0;
            }
            int intValue8 = number8.intValue();
            Object b19 = doc.get("activePeople");
            if (!(b19 instanceof List)) {
                b19 = null;
            }
            List list3 = (List) b19;
            if (list3 == null) {
                list3 = CollectionsKt.emptyList();
            }
            Object b20 = doc.get("dislikedBy");
            if (!(b20 instanceof List)) {
                b20 = null;
            }
            List list4 = (List) b20;
            if (list4 == null) {
                // dislikedBy and likedBy fall back to fresh mutable ArrayLists, whereas the other
                // list fields fall back to emptyList.
                list4 = new ArrayList();
            }
            Object b21 = doc.get("likedBy");
            if (!(b21 instanceof List)) {
                b21 = null;
            }
            List list5 = (List) b21;
            if (list5 == null) {
                list5 = new ArrayList();
            }
            // The key is read exactly as spelled here; a document without it gets an empty
            // visibility list.
            Object b22 = doc.get("visibilitList");
            if (!(b22 instanceof List)) {
                b22 = null;
            }
            List list6 = (List) b22;
            if (list6 == null) {
                list6 = CollectionsKt.emptyList();
            }
            Object b23 = doc.get("savedBy");
            if (!(b23 instanceof List)) {
                b23 = null;
            }
            List list7 = (List) b23;
            if (list7 == null) {
                list7 = CollectionsKt.emptyList();
            }
            Object b24 = doc.get("sharedWith");
            if (!(b24 instanceof List)) {
                b24 = null;
            }
            List list8 = (List) b24;
            if (list8 == null) {
                list8 = CollectionsKt.emptyList();
            }
            Object b25 = doc.get("pinedBy");
            // pinedBy is accepted only when it passes Kotlin's mutable-map check; otherwise a new
            // empty LinkedHashMap is used.
            if (!TypeIntrinsics.isMutableMap(b25)) {
                b25 = null;
            }
            Map map = (Map) b25;
            if (map == null) {
                map = new LinkedHashMap();
            }
            // Arguments are positional: the name s3 goes in twelfth place, and likedBy (list5)
            // comes before dislikedBy (list4). Kotlin's toMutableList copies both, so the Event
            // gets its own mutable lists.
            Event event = new Event(s2, intValue, s4, s5, s6, intValue2, timestamp, str, list2, intValue3, geoPoint, s3, intValue4, intValue5, timestamp2, intValue6, intValue7, intValue8, list3, CollectionsKt.toMutableList(list5), CollectionsKt.toMutableList(list4), list6, list7, list8, map);
            // Only keep events that the current user may see for their visibility type
            int i = event.visibilityType;
            boolean z = true;
            // Trace of the cases: type 0 is always kept; type 1 is kept when containsCurrentUser
            // reports true for user.friends; type 2 is kept only when it reports false; type 3
            // depends on the event's own visibilityList. Any other value, such as 4, leaves z
            // false, and the event is dropped.
            if (!(i == 0 || (i == 1 && ListChecks.containsCurrentUser(this.user.friends)) || (i == 2 && !ListChecks.containsCurrentUser(this.user.friends)) || (i == 3 && ListChecks.containsCurrentUser(event.visibilityList)))) {
                z = false;
            }
            if (z) {
                list.add(event);
            }
        }
        // Published once after the loop, replacing the previous value whole.
        this.store.items.setValue(list);
        return Unit.INSTANCE;
    }
}
