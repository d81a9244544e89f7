/*
 * Turns each Firestore query snapshot into Event objects and publishes them on the owner's events
 * LiveData, then scans the snapshot's document changes for ones created by the given uid and
 * publishes each as the owner's selected event. The count and list holders are passed in and
 * mutated in place, so the code that builds this listener shares their state with it across
 * snapshots. Every field is read with a type check and a fallback, so a missing or wrongly typed
 * field yields an empty string, zero, empty collection, origin point or the current time instead
 * of an exception. Both passes map fields to an Event the same way.
 */
package app.social;

import app.model2.Event;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;

public final class StorySnapshotListener implements EventListener {
    /**
     * Holds how many documents of the current snapshot are still to be processed; it is reset to
     * the snapshot size on each call, so a value left from an earlier snapshot has no effect.
     */
    public final IntRef counter;
    /**
     * Holds the list being filled for the current snapshot. After a list is posted the holder gets
     * a fresh ArrayList, so the posted list is never the one that the next snapshot clears and
     * refills.
     */
    public final ObjectRef eventList;
    /**
     * Uid compared with each changed document's creatorUid to decide which changes become the
     * selected event.
     */
    public final String myUid;
    /**
     * Receives results through its eventsLiveData and selectedEventLiveData fields.
     */
    public final MainViewModel owner;

    /**
     * Stores the holders by reference, so changes the caller makes to them later are seen here,
     * and changes made here are seen by the caller.
     */
    public StorySnapshotListener(IntRef counter, ObjectRef eventList, MainViewModel owner, String myUid) {
        this.counter = counter;
        this.eventList = eventList;
        this.owner = owner;
        this.myUid = myUid;
    }

    /**
     * Called by Firestore for each snapshot or error. With Firestore's default executor this runs
     * on the main thread, which LiveData's setValue requires.
     */
    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        IntRef counter = this.counter;
        ObjectRef eventList = this.eventList;
        MainViewModel owner = this.owner;
        String myUid = this.myUid;
        // The listener is raw-typed, so the value arrives as Object; anything other than a
        // QuerySnapshot or null makes this cast throw ClassCastException.
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Each holder, the owner and the uid must be non-null; a null one makes these checks throw
        // before any LiveData changes.
        Intrinsics.checkNotNullParameter(counter, "$eventsCount");
        Intrinsics.checkNotNullParameter(eventList, "$eventList");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(myUid, "$myUid");
        // When Firestore reports an error it passes a null snapshot, so an error leaves both
        // LiveData values as they were.
        if (querySnapshot != null) {
            // The counter starts at the document count and drops by one per document. It reaches
            // zero exactly at the last document, which is when the full list is posted. With no
            // documents the empty list is posted at once.
            counter.element = querySnapshot.getDocuments().size();
            ((List) eventList.element).clear();
            // The loop below does not run for zero documents, so this branch is the only place an
            // empty result is published.
            if (counter.element == 0) {
                ((MutableLiveData) owner.eventsLiveData).setValue(eventList.element);
                // The posted list now belongs to the LiveData; replacing the holder keeps the next
                // snapshot's clear() from emptying what observers hold.
                eventList.element = new ArrayList();
            }
            // Documents are handled in the snapshot's query order, which becomes the order of the
            // posted list.
            for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
                // Decrementing before the document is added lets the check after the add see zero
                // on the last document: with 3 documents the counter goes 2, 1, 0, and the post
                // follows the third add.
                counter.element--;
                // Each field follows one pattern: read it, keep it only if it has the expected
                // type, else substitute a default. A creatorAva stored as a number, for example,
                // becomes an empty string.
                Object creatorAvaValue = documentSnapshot.get("creatorAva");
                if (!(creatorAvaValue instanceof String)) {
                    creatorAvaValue = null;
                }
                String creatorAva = (String) creatorAvaValue;
                if (creatorAva == null) {
                    creatorAva = "";
                }
                Object nameValue = documentSnapshot.get("name");
                if (!(nameValue instanceof String)) {
                    nameValue = null;
                }
                String name = (String) nameValue;
                if (name == null) {
                    name = "";
                }
                // Firestore returns whole numbers as Long and fractions as Double, so numeric
                // fields are read as Number and narrowed with intValue() when the Event is built.
                Object categoryValue = documentSnapshot.get("category");
                if (!(categoryValue instanceof Number)) {
                    categoryValue = null;
                }
                Number category = (Number) categoryValue;
                if (category == null) {
                    // Numeric defaults are plain 0, so a missing count such as views or maxPeople
                    // cannot be told apart from a stored zero.
                    category = 0;
                }
                Object creatorNameValue = documentSnapshot.get("creatorName");
                if (!(creatorNameValue instanceof String)) {
                    creatorNameValue = null;
                }
                String creatorName = (String) creatorNameValue;
                if (creatorName == null) {
                    creatorName = "";
                }
                Object creatorUidValue = documentSnapshot.get("creatorUid");
                if (!(creatorUidValue instanceof String)) {
                    creatorUidValue = null;
                }
                String creatorUid = (String) creatorUidValue;
                if (creatorUid == null) {
                    creatorUid = "";
                }
                Object descriptionValue = documentSnapshot.get("description");
                if (!(descriptionValue instanceof String)) {
                    descriptionValue = null;
                }
                String description = (String) descriptionValue;
                if (description == null) {
                    description = "";
                }
                Object dislikesValue = documentSnapshot.get("dislikes");
                if (!(dislikesValue instanceof Number)) {
                    dislikesValue = null;
                }
                Number dislikes = (Number) dislikesValue;
                if (dislikes == null) {
                    dislikes = 0;
                }
                // A missing expiration falls back to the moment this snapshot is processed, so the
                // same document can get a different expiration on each delivery.
                Object expirationValue = documentSnapshot.get("expiration");
                if (!(expirationValue instanceof Timestamp)) {
                    expirationValue = null;
                }
                Timestamp dateValue = (Timestamp) expirationValue;
                if (dateValue == null) {
                    dateValue = new Timestamp(new Date());
                }
                Object idValue = documentSnapshot.get("id");
                if (!(idValue instanceof String)) {
                    idValue = null;
                }
                String id = (String) idValue;
                if (id == null) {
                    id = "";
                }
                // The element type of list fields is not checked; a list holding any values is
                // passed through as it is.
                Object galleryValue = documentSnapshot.get("gallery");
                if (!(galleryValue instanceof List)) {
                    galleryValue = null;
                }
                List gallery = (List) galleryValue;
                if (gallery == null) {
                    gallery = CollectionsKt.emptyList();
                }
                Object likesValue = documentSnapshot.get("likes");
                if (!(likesValue instanceof Number)) {
                    likesValue = null;
                }
                Number likes = (Number) likesValue;
                if (likes == null) {
                    likes = 0;
                }
                // A missing location becomes latitude 0, longitude 0, which observers cannot tell
                // apart from a real point at those coordinates.
                Object locationValue = documentSnapshot.get("location");
                if (!(locationValue instanceof GeoPoint)) {
                    locationValue = null;
                }
                GeoPoint geoPoint = (GeoPoint) locationValue;
                if (geoPoint == null) {
                    geoPoint = new GeoPoint(0.0, 0.0);
                }
                Object viewsValue = documentSnapshot.get("views");
                if (!(viewsValue instanceof Number)) {
                    viewsValue = null;
                }
                Number views = (Number) viewsValue;
                if (views == null) {
                    views = 0;
                }
                Object visibilityTypeValue = documentSnapshot.get("visibilityType");
                if (!(visibilityTypeValue instanceof Number)) {
                    visibilityTypeValue = null;
                }
                Number visibilityType = (Number) visibilityTypeValue;
                if (visibilityType == null) {
                    visibilityType = 0;
                }
                // startDate also defaults to the current time, taken separately from the
                // expiration default, so the two defaults can differ by a few milliseconds.
                Object startDateValue = documentSnapshot.get("startDate");
                if (!(startDateValue instanceof Timestamp)) {
                    startDateValue = null;
                }
                Timestamp startDate = (Timestamp) startDateValue;
                if (startDate == null) {
                    startDate = Timestamp.now();
                }
                Object numCommentsValue = documentSnapshot.get("numComments");
                if (!(numCommentsValue instanceof Number)) {
                    numCommentsValue = null;
                }
                Number numComments = (Number) numCommentsValue;
                if (numComments == null) {
                    numComments = 0;
                }
                Object commentAccessValue = documentSnapshot.get("commentAccess");
                if (!(commentAccessValue instanceof Number)) {
                    commentAccessValue = null;
                }
                Number commentAccess = (Number) commentAccessValue;
                if (commentAccess == null) {
                    commentAccess = 0;
                }
                Object maxPeopleValue = documentSnapshot.get("maxPeople");
                if (!(maxPeopleValue instanceof Number)) {
                    maxPeopleValue = null;
                }
                Number maxPeople = (Number) maxPeopleValue;
                if (maxPeople == null) {
                    maxPeople = 0;
                }
                Object activePeopleValue = documentSnapshot.get("activePeople");
                if (!(activePeopleValue instanceof List)) {
                    activePeopleValue = null;
                }
                List activePeople = (List) activePeopleValue;
                if (activePeople == null) {
                    activePeople = CollectionsKt.emptyList();
                }
                Object dislikedByValue = documentSnapshot.get("dislikedBy");
                if (!(dislikedByValue instanceof List)) {
                    dislikedByValue = null;
                }
                // dislikedBy and likedBy default to an ArrayList, and both are copied with
                // toMutableList when the Event is built, so the Event gets its own mutable lists
                // either way.
                List datasourceFactory = (List) dislikedByValue;
                if (datasourceFactory == null) {
                    datasourceFactory = new ArrayList();
                }
                Object likedByValue = documentSnapshot.get("likedBy");
                if (!(likedByValue instanceof List)) {
                    likedByValue = null;
                }
                List likedBy = (List) likedByValue;
                if (likedBy == null) {
                    likedBy = new ArrayList();
                }
                // The field is read under the key visibilitList exactly; a document that stores
                // the list under any other key gets the empty default.
                Object visibilityListValue = documentSnapshot.get("visibilitList");
                if (!(visibilityListValue instanceof List)) {
                    visibilityListValue = null;
                }
                List<String> visibilityList = (List) visibilityListValue;
                if (visibilityList == null) {
                    visibilityList = CollectionsKt.emptyList();
                }
                Object savedByValue = documentSnapshot.get("savedBy");
                if (!(savedByValue instanceof List)) {
                    savedByValue = null;
                }
                List savedBy = (List) savedByValue;
                if (savedBy == null) {
                    savedBy = CollectionsKt.emptyList();
                }
                Object sharedWithValue = documentSnapshot.get("sharedWith");
                if (!(sharedWithValue instanceof List)) {
                    sharedWithValue = null;
                }
                List sharedWith = (List) sharedWithValue;
                if (sharedWith == null) {
                    sharedWith = CollectionsKt.emptyList();
                }
                // pinedBy is kept only when the Kotlin runtime treats it as a mutable map; any
                // other value, including null, becomes a new empty LinkedHashMap.
                Object pinnedByValue = documentSnapshot.get("pinedBy");
                Map map = null;
                if (TypeIntrinsics.isMutableMap(pinnedByValue)) {
                    map = (Map) pinnedByValue;
                }
                if (map == null) {
                    map = new LinkedHashMap();
                }
                // Arguments are positional and name is passed after the location, not where it was
                // read, so a change to Event's constructor must be matched here and in the second
                // pass. intValue() drops fractions and wraps large longs: a likes value of 2.9
                // becomes 2, and 4294967297 becomes 1.
                Event event = new Event(creatorAva, category.intValue(), creatorName, creatorUid, description, dislikes.intValue(), dateValue, id, gallery, likes.intValue(), geoPoint, name, views.intValue(), visibilityType.intValue(), startDate, numComments.intValue(), commentAccess.intValue(), maxPeople.intValue(), activePeople, CollectionsKt.toMutableList(likedBy), CollectionsKt.toMutableList(datasourceFactory), visibilityList, savedBy, sharedWith, map);
                ((List) eventList.element).add(event);
                // Only the last document triggers the post, so observers get one complete list per
                // snapshot rather than one update per document.
                if (counter.element == 0) {
                    ((MutableLiveData) owner.eventsLiveData).setValue(eventList.element);
                    eventList.element = new ArrayList();
                }
            }
            // This pass runs after the full list is posted, so the events update reaches observers
            // before any selected-event update from the same snapshot.
            Iterable<DocumentChange> iterable = querySnapshot.getDocumentChanges();
            Intrinsics.checkNotNullExpressionValue(iterable, "value.documentChanges");
            // On the first snapshot Firestore reports every document as added, so every event
            // whose creatorUid equals myUid is visited; later snapshots list only documents that
            // were added, modified or removed.
            for (DocumentChange documentChange : iterable) {
                // String.valueOf turns a missing creatorUid into the text "null". Such a document
                // never matches a real uid. Removed documents are skipped.
                if (documentChange.getType() != DocumentChange.Type.REMOVED && Intrinsics.areEqual(String.valueOf(documentChange.getDocument().getData().get("creatorUid")), myUid)) {
                    // This pass reads raw keys from getData() rather than through
                    // DocumentSnapshot.get, with the same type checks and defaults as the first
                    // pass.
                    Object value = documentChange.getDocument().getData().get("creatorAva");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorAva = (String) value;
                    if (creatorAva == null) {
                        creatorAva = "";
                    }
                    value = documentChange.getDocument().getData().get("name");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String name = (String) value;
                    if (name == null) {
                        name = "";
                    }
                    value = documentChange.getDocument().getData().get("category");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number category = (Number) value;
                    if (category == null) {
                        category = 0;
                    }
                    value = documentChange.getDocument().getData().get("creatorName");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorName = (String) value;
                    if (creatorName == null) {
                        creatorName = "";
                    }
                    value = documentChange.getDocument().getData().get("creatorUid");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorUid = (String) value;
                    if (creatorUid == null) {
                        creatorUid = "";
                    }
                    value = documentChange.getDocument().getData().get("description");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String description = (String) value;
                    if (description == null) {
                        description = "";
                    }
                    value = documentChange.getDocument().getData().get("dislikes");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number dislikes = (Number) value;
                    if (dislikes == null) {
                        dislikes = 0;
                    }
                    // As above, a missing expiration or startDate becomes the current time, so
                    // this Event's time fields can differ from those of the list entry built from
                    // the same document.
                    value = documentChange.getDocument().getData().get("expiration");
                    if (!(value instanceof Timestamp)) {
                        value = null;
                    }
                    Timestamp dateValue = (Timestamp) value;
                    if (dateValue == null) {
                        dateValue = new Timestamp(new Date());
                    }
                    value = documentChange.getDocument().getData().get("id");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String id = (String) value;
                    if (id == null) {
                        id = "";
                    }
                    value = documentChange.getDocument().getData().get("gallery");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List gallery = (List) value;
                    if (gallery == null) {
                        gallery = CollectionsKt.emptyList();
                    }
                    value = documentChange.getDocument().getData().get("likes");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number likes = (Number) value;
                    if (likes == null) {
                        likes = 0;
                    }
                    value = documentChange.getDocument().getData().get("location");
                    if (!(value instanceof GeoPoint)) {
                        value = null;
                    }
                    GeoPoint geoPoint = (GeoPoint) value;
                    if (geoPoint == null) {
                        geoPoint = new GeoPoint(0.0, 0.0);
                    }
                    value = documentChange.getDocument().getData().get("views");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number views = (Number) value;
                    if (views == null) {
                        views = 0;
                    }
                    value = documentChange.getDocument().getData().get("visibilityType");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number visibilityType = (Number) value;
                    if (visibilityType == null) {
                        visibilityType = 0;
                    }
                    value = documentChange.getDocument().getData().get("startDate");
                    if (!(value instanceof Timestamp)) {
                        value = null;
                    }
                    Timestamp startDate = (Timestamp) value;
                    if (startDate == null) {
                        startDate = Timestamp.now();
                    }
                    value = documentChange.getDocument().getData().get("numComments");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number numComments = (Number) value;
                    if (numComments == null) {
                        numComments = 0;
                    }
                    value = documentChange.getDocument().getData().get("commentAccess");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number commentAccess = (Number) value;
                    if (commentAccess == null) {
                        commentAccess = 0;
                    }
                    value = documentChange.getDocument().getData().get("maxPeople");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number maxPeople = (Number) value;
                    if (maxPeople == null) {
                        maxPeople = 0;
                    }
                    value = documentChange.getDocument().getData().get("activePeople");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List activePeople = (List) value;
                    if (activePeople == null) {
                        activePeople = CollectionsKt.emptyList();
                    }
                    value = documentChange.getDocument().getData().get("dislikedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List datasourceFactory = (List) value;
                    if (datasourceFactory == null) {
                        datasourceFactory = new ArrayList();
                    }
                    value = documentChange.getDocument().getData().get("likedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List likedBy = (List) value;
                    if (likedBy == null) {
                        likedBy = new ArrayList();
                    }
                    value = documentChange.getDocument().getData().get("visibilitList");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List visibilityList = (List) value;
                    if (visibilityList == null) {
                        visibilityList = CollectionsKt.emptyList();
                    }
                    value = documentChange.getDocument().getData().get("savedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List savedBy = (List) value;
                    if (savedBy == null) {
                        savedBy = CollectionsKt.emptyList();
                    }
                    value = documentChange.getDocument().getData().get("sharedWith");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List sharedWith = (List) value;
                    if (sharedWith == null) {
                        sharedWith = CollectionsKt.emptyList();
                    }
                    value = documentChange.getDocument().getData().get("pinedBy");
                    Map map;
                    if (TypeIntrinsics.isMutableMap(value)) {
                        map = (Map) value;
                    } else {
                        map = null;
                    }
                    if (map == null) {
                        map = new LinkedHashMap();
                    }
                    // A fresh Event is built here rather than reusing the list entry, so the
                    // selected event and the matching list entry are separate objects.
                    Event event = new Event(creatorAva, category.intValue(), creatorName, creatorUid, description, dislikes.intValue(), dateValue, id, gallery, likes.intValue(), geoPoint, name, views.intValue(), visibilityType.intValue(), startDate, numComments.intValue(), commentAccess.intValue(), maxPeople.intValue(), activePeople, CollectionsKt.toMutableList(likedBy), CollectionsKt.toMutableList(datasourceFactory), visibilityList, savedBy, sharedWith, map);
                    // Each matching change overwrites the selected event; when several of the
                    // user's documents change in one snapshot, the last one in the change list is
                    // the value left.
                    owner.selectedEventLiveData.setValue(event);
                }
            }
        }
    }
}
