/*
 * Fills in an event document once a Firestore query result arrives. invoke takes the first
 * document of the QuerySnapshot and updates that document in the events collection with the event
 * fields held at construction. After a successful write, it passes the photo data, photo URLs and
 * document reference to a SaveDocumentsListCallback through an ActionDispatcher. An empty result
 * ends the call at once, so neither the update nor the photo save happens.
 */
package payment;

import app.camera.ViewUtils;
import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EventCreator extends Lambda implements Function1 {
    public final /* synthetic */ EventMediaUploader this$0;
    /**
     * Photo entries handed on, with the URL list, to the save step once the update succeeds.
     */
    public final /* synthetic */ List<Map<String, Object>> $photoDataList;
    public final /* synthetic */ int $category;
    public final /* synthetic */ int $comments;
    public final /* synthetic */ String $ava;
    public final /* synthetic */ String $creatorName;
    public final /* synthetic */ String $creatorUid;
    public final /* synthetic */ String $description;
    public final /* synthetic */ Date $expiration;
    public final /* synthetic */ int $maxPeople;
    public final /* synthetic */ String $name;
    public final /* synthetic */ List<UserProfile> $visibilityList;
    public final /* synthetic */ int $visibilityType;
    public final /* synthetic */ List<String> $photoUrls;

    public EventCreator(EventMediaUploader eventMediaUploader, int category, int comments, String ava, String creatorName, String creatorUid, String description, Date expiration, int maxPeople, String name, List<UserProfile> visibilityList, int visibilityType, List<Map<String, Object>> photoDataList, ArrayList photoUrls) {
        super(1);
        this.this$0 = eventMediaUploader;
        this.$category = category;
        this.$comments = comments;
        this.$ava = ava;
        this.$creatorName = creatorName;
        this.$creatorUid = creatorUid;
        this.$description = description;
        this.$expiration = expiration;
        this.$maxPeople = maxPeople;
        this.$name = name;
        this.$visibilityList = visibilityList;
        this.$visibilityType = visibilityType;
        this.$photoDataList = photoDataList;
        this.$photoUrls = photoUrls;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Only the first matching document is used. With zero documents the method returns Unit
        // without touching Firestore.
        if (querySnapshot.getDocuments().size() != 0) {
            String eventId = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "it.documents[0].id");
            DocumentReference eventDoc = this.this$0.firestore.collection("events").document(eventId);
            // Visibility is stored as uids, not profiles. Each UserProfile adds its uid in list
            // order, so two profiles give a two-element list.
            ArrayList visibilityUids = new ArrayList(this.$visibilityList.size());
            Iterator<UserProfile> it = this.$visibilityList.iterator();
            while (it.hasNext()) {
                visibilityUids.add(it.next().uid);
            }
            // The update writes eleven fields. commentAccess holds the comments value passed
            // through ViewUtils.mapStatus, and the uid list goes under the key visibilitList,
            // exactly as written here, so readers of the document must use that key.
            com.google.android.gms.tasks.Task saveTask = eventDoc.update(MapsKt.mapOf(new Pair("category", Integer.valueOf(this.$category)), new Pair("commentAccess", ViewUtils.mapStatus(this.$comments)), new Pair("creatorAva", this.$ava), new Pair("creatorName", this.$creatorName), new Pair("creatorUid", this.$creatorUid), new Pair("description", this.$description), new Pair("expiration", this.$expiration), new Pair("maxPeople", Integer.valueOf(this.$maxPeople)), new Pair("name", this.$name), new Pair("visibilitList", visibilityUids), new Pair("visibilityType", Integer.valueOf(this.$visibilityType))));
            SaveDocumentsListCallback saveDocumentsListCallback = new SaveDocumentsListCallback(this.this$0, this.$photoDataList, this.$photoUrls, eventDoc);
            // The photo save is chained to the update's success listener, so a failed update
            // leaves the photos unsaved.
            saveTask.addOnSuccessListener(new ActionDispatcher(2, saveDocumentsListCallback));
        }
        return Unit.INSTANCE;
    }
}
