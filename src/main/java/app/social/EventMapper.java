/*
 * Turns one Firestore event document into an Event and adds it to a search result. Each invoke
 * call reads every field with an instanceof check and replaces a missing or wrongly typed value
 * with a default. It then builds the Event, appends it to the events list given at construction,
 * and compares the counter with the number of search entities. The whole list reaches the chat
 * view model's search LiveData only when those two match, so the list, counter and entity list
 * passed in together decide when results appear.
 */
package app.social;

import app.model2.Event;
import com.zalritra.heavenappandroid.domain.entities.EventSearchEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.TypeIntrinsics;

// Maps an event document into the shared list and publishes the list once the counter reaches the number of search entities
public final class EventMapper extends Lambda implements Function1 {
    /**
     * Every mapped Event is collected here. This same list instance is what gets posted, so
     * anything appended after a publish lands in the already posted object.
     */
    public final List<Event> events;
    /**
     * This class reads counter.element but never changes it, so the publish check depends only on its
     * value at call time.
     */
    public final IntRef counter;
    /**
     * Only its size is used here. That size is the count counter.element must match before the
     * list is published.
     */
    public final List<EventSearchEntity> searchEntities;
    /**
     * Receives the finished list through its searchLiveData field.
     */
    public final ChatViewModel viewModel;

    /**
     * Stores the four references as given. super(1) declares that this lambda takes one argument.
     */
    public EventMapper(ArrayList arrayList, IntRef intRef, ArrayList arrayList2, ChatViewModel chatViewModel) {
        super(1);
        this.events = arrayList;
        this.counter = intRef;
        this.searchEntities = arrayList2;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a DocumentSnapshot, because
        // the raw Function1 signature checks nothing earlier.
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;

        // Every field below follows the same pattern: get the raw value, keep it only if it has
        // the expected type, and otherwise fall back to a default. A missing key and a key holding
        // a number where a string is expected both end up as "".
        Object creatorAva = documentSnapshot.get("creatorAva");
        String str = creatorAva instanceof String ? (String) creatorAva : null;
        String str2 = str == null ? "" : str;

        Object name = documentSnapshot.get("name");
        String str3 = name instanceof String ? (String) name : null;
        String str4 = str3 == null ? "" : str3;

        Object category = documentSnapshot.get("category");
        // Firestore returns whole numbers as Long and decimals as Double. Both are Numbers, so
        // either is accepted here and narrowed later by intValue; for example, 2.9 becomes 2.
        Number number = category instanceof Number ? (Number) category : null;
        if (number == null) {
            number = 0;
        }

        Object creatorName = documentSnapshot.get("creatorName");
        String str5 = creatorName instanceof String ? (String) creatorName : null;
        String str6 = str5 == null ? "" : str5;

        Object creatorUid = documentSnapshot.get("creatorUid");
        String str7 = creatorUid instanceof String ? (String) creatorUid : null;
        String str8 = str7 == null ? "" : str7;

        Object description = documentSnapshot.get("description");
        String str9 = description instanceof String ? (String) description : null;
        String str10 = str9 == null ? "" : str9;

        Object dislikes = documentSnapshot.get("dislikes");
        Number number2 = dislikes instanceof Number ? (Number) dislikes : null;
        if (number2 == null) {
            number2 = 0;
        }

        Object expiration = documentSnapshot.get("expiration");
        Timestamp timestamp = expiration instanceof Timestamp ? (Timestamp) expiration : null;
        if (timestamp == null) {
            // A missing expiration becomes the moment of mapping, the same current time that
            // Timestamp.now() gives for startDate below.
            timestamp = new Timestamp(new Date());
        }

        Object id = documentSnapshot.get("id");
        String str11 = id instanceof String ? (String) id : null;
        String str12 = str11 == null ? "" : str11;

        Object gallery = documentSnapshot.get("gallery");
        // The element types of the list are not checked, so whatever the document holds is passed
        // on unchanged.
        List list = gallery instanceof List ? (List) gallery : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        Object likes = documentSnapshot.get("likes");
        Number number3 = likes instanceof Number ? (Number) likes : null;
        if (number3 == null) {
            number3 = 0;
        }

        Object location = documentSnapshot.get("location");
        GeoPoint geoPoint = location instanceof GeoPoint ? (GeoPoint) location : null;
        if (geoPoint == null) {
            // A missing location becomes latitude 0.0, longitude 0.0 instead of null.
            geoPoint = new GeoPoint(0.0, 0.0);
        }

        Object views = documentSnapshot.get("views");
        Number number4 = views instanceof Number ? (Number) views : null;
        if (number4 == null) {
            number4 = 0;
        }

        Object visibilityType = documentSnapshot.get("visibilityType");
        Number number5 = visibilityType instanceof Number ? (Number) visibilityType : null;
        if (number5 == null) {
            number5 = 0;
        }

        Object startDate = documentSnapshot.get("startDate");
        Timestamp timestamp2 = startDate instanceof Timestamp ? (Timestamp) startDate : null;
        if (timestamp2 == null) {
            timestamp2 = Timestamp.now();
        }

        Object numComments = documentSnapshot.get("numComments");
        Number number6 = numComments instanceof Number ? (Number) numComments : null;
        if (number6 == null) {
            number6 = 0;
        }

        Object commentAccess = documentSnapshot.get("commentAccess");
        Number number7 = commentAccess instanceof Number ? (Number) commentAccess : null;
        if (number7 == null) {
            number7 = 0;
        }

        Object maxPeople = documentSnapshot.get("maxPeople");
        Number maxPeopleNumber = maxPeople instanceof Number ? (Number) maxPeople : null;
        if (maxPeopleNumber == null) {
            maxPeopleNumber = 0;
        }

        Object activePeople = documentSnapshot.get("activePeople");
        List activePeopleList = activePeople instanceof List ? (List) activePeople : null;
        if (activePeopleList == null) {
            activePeopleList = CollectionsKt.emptyList();
        }

        Object dislikedBy = documentSnapshot.get("dislikedBy");
        List dislikedByList = dislikedBy instanceof List ? (List) dislikedBy : null;
        if (dislikedByList == null) {
            // dislikedBy and likedBy fall back to new mutable lists, unlike the other list fields;
            // both then pass through CollectionsKt.toMutableList.
            dislikedByList = new ArrayList();
        }

        Object likedBy = documentSnapshot.get("likedBy");
        List likedByList = likedBy instanceof List ? (List) likedBy : null;
        if (likedByList == null) {
            likedByList = new ArrayList();
        }

        Object visibilitList = documentSnapshot.get("visibilitList");
        List visibilitListList = visibilitList instanceof List ? (List) visibilitList : null;
        if (visibilitListList == null) {
            visibilitListList = CollectionsKt.emptyList();
        }

        Object savedBy = documentSnapshot.get("savedBy");
        List savedByList = savedBy instanceof List ? (List) savedBy : null;
        if (savedByList == null) {
            savedByList = CollectionsKt.emptyList();
        }

        Object sharedWith = documentSnapshot.get("sharedWith");
        List sharedWithList = sharedWith instanceof List ? (List) sharedWith : null;
        if (sharedWithList == null) {
            sharedWithList = CollectionsKt.emptyList();
        }

        Object pinedBy = documentSnapshot.get("pinedBy");
        // pinedBy is kept only when TypeIntrinsics.isMutableMap accepts it; otherwise it becomes an empty
        // LinkedHashMap.
        Map map = TypeIntrinsics.isMutableMap(pinedBy) ? (Map) pinedBy : null;
        if (map == null) {
            map = new LinkedHashMap();
        }

        // Arguments are positional and follow Event's constructor, not the read order above: the
        // name goes after the location, and likedBy comes before dislikedBy. Every Number is
        // narrowed with intValue, so a Long is cast to int and a Double is truncated toward zero.
        Event event = new Event(
                str2,
                number.intValue(),
                str6,
                str8,
                str10,
                number2.intValue(),
                timestamp,
                str12,
                list,
                number3.intValue(),
                geoPoint,
                str4,
                number4.intValue(),
                number5.intValue(),
                timestamp2,
                number6.intValue(),
                number7.intValue(),
                maxPeopleNumber.intValue(),
                activePeopleList,
                CollectionsKt.toMutableList(likedByList),
                CollectionsKt.toMutableList(dislikedByList),
                visibilitListList,
                savedByList,
                sharedWithList,
                map
        );

        // The event is appended before the check, so on the call where the counter matches, this
        // event is already part of the published list.
        events.add(event);
        // The check is an equality test, so a counter that has already passed the size never
        // publishes. For example, with 3 entities the list is posted only on a call where
        // counter.element is exactly 3.
        if (counter.element == searchEntities.size()) {
            // LiveData.setValue must run on the main thread or it throws. The value posted is the
            // events list itself, not a copy.
            viewModel.searchLiveData.setValue(events);
        }
        // Unit.INSTANCE is the Kotlin no-value result that a Function1 must return.
        return Unit.INSTANCE;
    }
}
