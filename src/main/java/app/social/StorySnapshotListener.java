package app.social;

import app.camera.TypeHash;
import app.model2.Event;
import app.util.CoroutineScopes;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.DocumentViewChange.Type;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.DocumentSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Rebuilds the shared event list from every story query snapshot and posts it to the owner's
 * events live data. Separately, it posts each changed document whose creatorUid equals myUid to
 * the selected event live data. The counter and list live in shared references, so their state
 * carries from one snapshot to the next.
 */
public final class StorySnapshotListener implements EventListener {
    public final IntRef counter;
    public final ObjectRef eventList;
    public final String myUid;
    public final MainViewModel owner;

    public StorySnapshotListener(IntRef counter, ObjectRef eventList, MainViewModel owner, String myUid) {
        this.counter = counter;
        this.eventList = eventList;
        this.owner = owner;
        this.myUid = myUid;
    }

    /**
     * Runs once per snapshot. It parses every document into an Event, then scans the cached
     * document changes for the current user's own documents.
     */
    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        IntRef counter = this.counter;
        ObjectRef eventList = this.eventList;
        MainViewModel owner = this.owner;
        String myUid = this.myUid;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        Intrinsics.f(counter, "$eventsCount");
        Intrinsics.f(eventList, "$eventList");
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(myUid, "$myUid");
        // A null snapshot, as delivered with a listen error, posts nothing and leaves both live
        // data values as they were. The error argument is never read.
        if (querySnapshot != null) {
            // The counter starts at the document count and drops by one per document. It reaches
            // zero exactly at the last document, which is when the full list is posted. With no
            // documents the loop never runs, so nothing is posted and observers keep the previous
            // list.
            counter.a = querySnapshot.b().size();
            ((List) eventList.a).clear();
            for (DocumentSnapshot documentSnapshot : querySnapshot.b()) {
                // Decrementing before parsing means the zero check further down fires on the last
                // document, after it has been added.
                counter.a--;
                Object creatorAvaValue = documentSnapshot.b("creatorAva");
                if (!(creatorAvaValue instanceof String)) {
                    creatorAvaValue = null;
                }
                // Every field falls back to a default when it is missing or has the wrong type.
                // Strings become empty, numbers become 0, lists become empty and the location
                // becomes 0,0. A bad field therefore never rejects the document.
                String creatorAva = (String) creatorAvaValue;
                if (creatorAva == null) {
                    creatorAva = "";
                }
                Object nameValue = documentSnapshot.b("name");
                if (!(nameValue instanceof String)) {
                    nameValue = null;
                }
                String name = (String) nameValue;
                if (name == null) {
                    name = "";
                }
                Object categoryValue = documentSnapshot.b("category");
                if (!(categoryValue instanceof Number)) {
                    categoryValue = null;
                }
                Number category = (Number) categoryValue;
                if (category == null) {
                    category = 0;
                }
                Object creatorNameValue = documentSnapshot.b("creatorName");
                if (!(creatorNameValue instanceof String)) {
                    creatorNameValue = null;
                }
                String creatorName = (String) creatorNameValue;
                if (creatorName == null) {
                    creatorName = "";
                }
                Object creatorUidValue = documentSnapshot.b("creatorUid");
                if (!(creatorUidValue instanceof String)) {
                    creatorUidValue = null;
                }
                String creatorUid = (String) creatorUidValue;
                if (creatorUid == null) {
                    creatorUid = "";
                }
                Object descriptionValue = documentSnapshot.b("description");
                if (!(descriptionValue instanceof String)) {
                    descriptionValue = null;
                }
                String description = (String) descriptionValue;
                if (description == null) {
                    description = "";
                }
                Object dislikesValue = documentSnapshot.b("dislikes");
                if (!(dislikesValue instanceof Number)) {
                    dislikesValue = null;
                }
                Number dislikes = (Number) dislikesValue;
                if (dislikes == null) {
                    dislikes = 0;
                }
                Object expirationValue = documentSnapshot.b("expiration");
                if (!(expirationValue instanceof Timestamp)) {
                    expirationValue = null;
                }
                Timestamp dateValue = (Timestamp) expirationValue;
                if (dateValue == null) {
                    // A missing expiration is set to the time of this callback. Each parse gets a
                    // new value, so the same document can carry a different expiration on every
                    // snapshot.
                    dateValue = new Timestamp(new Date());
                }
                Object idValue = documentSnapshot.b("id");
                if (!(idValue instanceof String)) {
                    idValue = null;
                }
                String id = (String) idValue;
                if (id == null) {
                    id = "";
                }
                Object galleryValue = documentSnapshot.b("gallery");
                if (!(galleryValue instanceof List)) {
                    galleryValue = null;
                }
                List<String> gallery = (List) galleryValue;
                if (gallery == null) {
                    // The shared empty list is used as the default here, while likedBy and
                    // dislikedBy default to new ArrayList instances.
                    gallery = EmptyList.a;
                }
                Object likesValue = documentSnapshot.b("likes");
                if (!(likesValue instanceof Number)) {
                    likesValue = null;
                }
                Number likes = (Number) likesValue;
                if (likes == null) {
                    likes = 0;
                }
                Object locationValue = documentSnapshot.b("location");
                if (!(locationValue instanceof GeoPoint)) {
                    locationValue = null;
                }
                GeoPoint geoPoint = (GeoPoint) locationValue;
                if (geoPoint == null) {
                    geoPoint = new GeoPoint(0.0, 0.0);
                }
                Object viewsValue = documentSnapshot.b("views");
                if (!(viewsValue instanceof Number)) {
                    viewsValue = null;
                }
                Number views = (Number) viewsValue;
                if (views == null) {
                    views = 0;
                }
                Object visibilityTypeValue = documentSnapshot.b("visibilityType");
                if (!(visibilityTypeValue instanceof Number)) {
                    visibilityTypeValue = null;
                }
                Number visibilityType = (Number) visibilityTypeValue;
                if (visibilityType == null) {
                    visibilityType = 0;
                }
                Object startDateValue = documentSnapshot.b("startDate");
                if (!(startDateValue instanceof Timestamp)) {
                    startDateValue = null;
                }
                Timestamp startDate = (Timestamp) startDateValue;
                if (startDate == null) {
                    startDate = Timestamp.l();
                }
                Object numCommentsValue = documentSnapshot.b("numComments");
                if (!(numCommentsValue instanceof Number)) {
                    numCommentsValue = null;
                }
                Number numComments = (Number) numCommentsValue;
                if (numComments == null) {
                    numComments = 0;
                }
                Object commentAccessValue = documentSnapshot.b("commentAccess");
                if (!(commentAccessValue instanceof Number)) {
                    commentAccessValue = null;
                }
                Number commentAccess = (Number) commentAccessValue;
                if (commentAccess == null) {
                    commentAccess = 0;
                }
                Object maxPeopleValue = documentSnapshot.b("maxPeople");
                if (!(maxPeopleValue instanceof Number)) {
                    maxPeopleValue = null;
                }
                Number maxPeople = (Number) maxPeopleValue;
                if (maxPeople == null) {
                    maxPeople = 0;
                }
                Object activePeopleValue = documentSnapshot.b("activePeople");
                if (!(activePeopleValue instanceof List)) {
                    activePeopleValue = null;
                }
                List activePeople = (List) activePeopleValue;
                if (activePeople == null) {
                    activePeople = EmptyList.a;
                }
                Object dislikedByValue = documentSnapshot.b("dislikedBy");
                if (!(dislikedByValue instanceof List)) {
                    dislikedByValue = null;
                }
                List datasourceFactory = (List) dislikedByValue;
                if (datasourceFactory == null) {
                    datasourceFactory = new ArrayList();
                }
                Object likedByValue = documentSnapshot.b("likedBy");
                if (!(likedByValue instanceof List)) {
                    likedByValue = null;
                }
                List likedBy = (List) likedByValue;
                if (likedBy == null) {
                    likedBy = new ArrayList();
                }
                // The key is read exactly as spelled here and in the own-change scan below.
                // Changing one spelling without the other makes the two parses disagree.
                Object visibilityListValue = documentSnapshot.b("visibilitList");
                if (!(visibilityListValue instanceof List)) {
                    visibilityListValue = null;
                }
                List<String> visibilityList = (List) visibilityListValue;
                if (visibilityList == null) {
                    visibilityList = EmptyList.a;
                }
                Object savedByValue = documentSnapshot.b("savedBy");
                if (!(savedByValue instanceof List)) {
                    savedByValue = null;
                }
                List savedBy = (List) savedByValue;
                if (savedBy == null) {
                    savedBy = EmptyList.a;
                }
                Object sharedWithValue = documentSnapshot.b("sharedWith");
                if (!(sharedWithValue instanceof List)) {
                    sharedWithValue = null;
                }
                List sharedWith = (List) sharedWithValue;
                if (sharedWith == null) {
                    sharedWith = EmptyList.a;
                }
                Object pinnedByValue = documentSnapshot.b("pinedBy");
                Map map = null;
                // pinedBy is kept only when this check accepts it as a map. Otherwise a new empty
                // LinkedHashMap is used.
                if (TypeIntrinsics.g(pinnedByValue)) {
                    map = (Map) pinnedByValue;
                }
                if (map == null) {
                    map = new LinkedHashMap();
                }
                // The numbers are narrowed with intValue. A stored 3.7 becomes 3, and a long of
                // 3000000000 wraps to -1294967296. The argument order must match the Event
                // constructor, since many neighbouring parameters share a type.
                Event event = new Event(creatorAva, category.intValue(), creatorName, creatorUid, description, dislikes.intValue(), dateValue, id, gallery, likes.intValue(), geoPoint, name, views.intValue(), visibilityType.intValue(), startDate, numComments.intValue(), commentAccess.intValue(), maxPeople.intValue(), activePeople, CollectionsKt.J0(likedBy), CollectionsKt.J0(datasourceFactory), visibilityList, savedBy, sharedWith, map);
                ((List) eventList.a).add(event);
                // Posts the whole list only after the last document. Observers never see a partly
                // built list.
                if (counter.a == 0) {
                    ((MutableLiveData) owner.eventsLiveData).l(eventList.a);
                    // Swaps in a new list so the posted one is not touched by the next snapshot's
                    // clear and adds.
                    eventList.a = new ArrayList();
                }
            }
            ViewSnapshot viewSnapshot;
            FirebaseFirestore firestore;
            // Metadata changes are refused unless the listener was registered for them, matching
            // the library's own rule for document changes.
            if (TypeHash.b(2, 1) && querySnapshot.b.h) {
                throw new IllegalArgumentException("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
            } else if (querySnapshot.d == null || querySnapshot.e != 1) {
                // Builds the document changes of the snapshot once and caches them on it.
                firestore = querySnapshot.c;
                // The document changes are built only when nothing is cached yet or the cache was
                // built for another mode. They are then stored on the snapshot, so later reads
                // reuse them.
                viewSnapshot = querySnapshot.b;
                ArrayList changes = new ArrayList();
                QueryDocumentSnapshot queryDocumentSnapshot;
                // If the previous document set is empty, this is the first snapshot. Every change
                // must be an addition, arriving in query order, and its new index is simply its
                // position. For example, three documents get indices 0, 1 and 2, each with old
                // index -1.
                if (viewSnapshot.c.a.isEmpty()) {
                    Document previousDocument = null;
                    int i = 0;
                    for (DocumentViewChange documentViewChange : viewSnapshot.d) {
                        Document document = documentViewChange.b;
                        queryDocumentSnapshot = new QueryDocumentSnapshot(firestore, document.getKey(), document, viewSnapshot.e, viewSnapshot.f.contains(document.getKey()));
                        CoroutineScopes.N(documentViewChange.a == Type.ADDED, "Invalid added event for first snapshot");
                        // Each document must sort strictly after the one before it under the
                        // query's comparator. Any other order fails this check.
                        CoroutineScopes.N(previousDocument == null || viewSnapshot.a.b().compare(previousDocument, document) < 0, "Got added events in wrong order");
                        changes.add(new DocumentChange(queryDocumentSnapshot, 1, -1, i));
                        previousDocument = document;
                        i++;
                    }
                } else {
                    DocumentSet documentSet = viewSnapshot.c;
                    for (DocumentViewChange documentViewChange : viewSnapshot.d) {
                        // Metadata-only changes produce no entry, so the change list can be
                        // shorter than the view changes.
                        if (documentViewChange.a != Type.METADATA) {
                            Document document = documentViewChange.b;
                            queryDocumentSnapshot = new QueryDocumentSnapshot(firestore, document.getKey(), document, viewSnapshot.e, viewSnapshot.f.contains(document.getKey()));
                            // Maps ordinal 0 to type 3, ordinal 1 to type 1, and ordinals 2 and 3
                            // to type 2. Type 1 never has an old index and type 3 never has a new
                            // one. Any other ordinal throws.
                            int ordinal = documentViewChange.a.ordinal();
                            int type;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new IllegalArgumentException("Unknown view change type: " + documentViewChange.a);
                                        }
                                    }
                                    type = 2;
                                } else {
                                    type = 1;
                                }
                            } else {
                                type = 3;
                            }
                            int oldIndex;
                            // Indices are computed against a running copy of the document set that
                            // replays each change in order. Each index therefore reflects all
                            // earlier changes in the same snapshot.
                            if (type != 1) {
                                DocumentKey key = document.getKey();
                                // The old index is read before the document is removed. For
                                // example, in A, B, C, removing B gives old index 1.
                                Document indexedDocument = documentSet.a.d(key);
                                if (indexedDocument == null) {
                                    oldIndex = -1;
                                } else {
                                    oldIndex = documentSet.b.a.j(indexedDocument);
                                }
                                CoroutineScopes.N(oldIndex >= 0, "Index for document not found");
                                // Removing the document first lets a modification be re-added at
                                // its new sorted place, so its new index can differ from its old
                                // one.
                                documentSet = documentSet.d(document.getKey());
                            } else {
                                oldIndex = -1;
                            }
                            int newIndex;
                            if (type != 3) {
                                // The new index is read after insertion. For example, in A, C,
                                // adding B gives new index 1.
                                documentSet = documentSet.b(document);
                                DocumentKey key = document.getKey();
                                Document indexedDocument = documentSet.a.d(key);
                                if (indexedDocument == null) {
                                    newIndex = -1;
                                } else {
                                    newIndex = documentSet.b.a.j(indexedDocument);
                                }
                                CoroutineScopes.N(newIndex >= 0, "Index for document not found");
                            } else {
                                newIndex = -1;
                            }
                            changes.add(new DocumentChange(queryDocumentSnapshot, type, oldIndex, newIndex));
                        }
                    }
                }
                // The cached list is unmodifiable, so callers that share it cannot change it.
                querySnapshot.d = Collections.unmodifiableList(changes);
                // Records the mode the cache was built for. Building again is skipped only while
                // the mode stays 1.
                querySnapshot.e = 1;
            }
            Iterable<DocumentChange> iterable = querySnapshot.d;
            Intrinsics.e(iterable, "value.documentChanges");
            for (DocumentChange documentChange : iterable) {
                // String.valueOf turns a missing creatorUid into the text "null". Such a document
                // never matches a real uid. Removed documents are not filtered out, so removing
                // one's own document posts it too.
                if (Intrinsics.a(String.valueOf(documentChange.b.d().get("creatorUid")), myUid)) {
                    Object value = documentChange.b.d().get("creatorAva");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorAva = (String) value;
                    if (creatorAva == null) {
                        creatorAva = "";
                    }
                    value = documentChange.b.d().get("name");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String name = (String) value;
                    if (name == null) {
                        name = "";
                    }
                    value = documentChange.b.d().get("category");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number category = (Number) value;
                    if (category == null) {
                        category = 0;
                    }
                    value = documentChange.b.d().get("creatorName");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorName = (String) value;
                    if (creatorName == null) {
                        creatorName = "";
                    }
                    value = documentChange.b.d().get("creatorUid");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String creatorUid = (String) value;
                    if (creatorUid == null) {
                        creatorUid = "";
                    }
                    value = documentChange.b.d().get("description");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String description = (String) value;
                    if (description == null) {
                        description = "";
                    }
                    value = documentChange.b.d().get("dislikes");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number dislikes = (Number) value;
                    if (dislikes == null) {
                        dislikes = 0;
                    }
                    value = documentChange.b.d().get("expiration");
                    if (!(value instanceof Timestamp)) {
                        value = null;
                    }
                    Timestamp dateValue = (Timestamp) value;
                    if (dateValue == null) {
                        dateValue = new Timestamp(new Date());
                    }
                    value = documentChange.b.d().get("id");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    String id = (String) value;
                    if (id == null) {
                        id = "";
                    }
                    value = documentChange.b.d().get("gallery");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List gallery = (List) value;
                    if (gallery == null) {
                        gallery = EmptyList.a;
                    }
                    value = documentChange.b.d().get("likes");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number likes = (Number) value;
                    if (likes == null) {
                        likes = 0;
                    }
                    value = documentChange.b.d().get("location");
                    if (!(value instanceof GeoPoint)) {
                        value = null;
                    }
                    GeoPoint geoPoint = (GeoPoint) value;
                    if (geoPoint == null) {
                        geoPoint = new GeoPoint(0.0, 0.0);
                    }
                    value = documentChange.b.d().get("views");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number views = (Number) value;
                    if (views == null) {
                        views = 0;
                    }
                    value = documentChange.b.d().get("visibilityType");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number visibilityType = (Number) value;
                    if (visibilityType == null) {
                        visibilityType = 0;
                    }
                    value = documentChange.b.d().get("startDate");
                    if (!(value instanceof Timestamp)) {
                        value = null;
                    }
                    Timestamp startDate = (Timestamp) value;
                    if (startDate == null) {
                        startDate = Timestamp.l();
                    }
                    value = documentChange.b.d().get("numComments");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number numComments = (Number) value;
                    if (numComments == null) {
                        numComments = 0;
                    }
                    value = documentChange.b.d().get("commentAccess");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number commentAccess = (Number) value;
                    if (commentAccess == null) {
                        commentAccess = 0;
                    }
                    value = documentChange.b.d().get("maxPeople");
                    if (!(value instanceof Number)) {
                        value = null;
                    }
                    Number maxPeople = (Number) value;
                    if (maxPeople == null) {
                        maxPeople = 0;
                    }
                    value = documentChange.b.d().get("activePeople");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List activePeople = (List) value;
                    if (activePeople == null) {
                        activePeople = EmptyList.a;
                    }
                    value = documentChange.b.d().get("dislikedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List datasourceFactory = (List) value;
                    if (datasourceFactory == null) {
                        datasourceFactory = new ArrayList();
                    }
                    value = documentChange.b.d().get("likedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List likedBy = (List) value;
                    if (likedBy == null) {
                        likedBy = new ArrayList();
                    }
                    value = documentChange.b.d().get("visibilitList");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List visibilityList = (List) value;
                    if (visibilityList == null) {
                        visibilityList = EmptyList.a;
                    }
                    value = documentChange.b.d().get("savedBy");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List savedBy = (List) value;
                    if (savedBy == null) {
                        savedBy = EmptyList.a;
                    }
                    value = documentChange.b.d().get("sharedWith");
                    if (!(value instanceof List)) {
                        value = null;
                    }
                    List sharedWith = (List) value;
                    if (sharedWith == null) {
                        sharedWith = EmptyList.a;
                    }
                    value = documentChange.b.d().get("pinedBy");
                    Map map;
                    if (TypeIntrinsics.g(value)) {
                        map = (Map) value;
                    } else {
                        map = null;
                    }
                    if (map == null) {
                        map = new LinkedHashMap();
                    }
                    Event event = new Event(creatorAva, category.intValue(), creatorName, creatorUid, description, dislikes.intValue(), dateValue, id, gallery, likes.intValue(), geoPoint, name, views.intValue(), visibilityType.intValue(), startDate, numComments.intValue(), commentAccess.intValue(), maxPeople.intValue(), activePeople, CollectionsKt.J0(likedBy), CollectionsKt.J0(datasourceFactory), visibilityList, savedBy, sharedWith, map);
                    // Each matching change is posted in turn, so after a snapshot the value holds
                    // the last of the user's own changed documents.
                    owner.selectedEventLiveData.l(event);
                }
            }
        }
    }
}
