/*
 * Parses one query page of story documents into StoryEntity objects, in query order. Then, for
 * each story, it fetches the creator's users document and passes the result to a UserMapper. Each
 * UserMapper shares this pass's results list, request counter and complete story list. Parsing
 * finishes before any fetch starts, so the story list is complete when the handlers are created.
 */
package app.social;

import payment.ListenerWrapper;
import app.model2.StoryEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.Timestamp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class UsersSnapshotHandler extends Lambda implements Function1 {
    public final UsersViewModel3 viewModel;

    public UsersSnapshotHandler(UsersViewModel3 peopleViewModel) {
        super(1);
        this.viewModel = peopleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList stories = new ArrayList();
        Iterator it = querySnapshot.getDocuments().iterator();
        while (it.hasNext()) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) it.next();
            Object categoryValue = documentSnapshot.get("category");
            String category = categoryValue instanceof String ? (String) categoryValue : null;
            if (category == null) {
                category = "";
            }
            Object creatorNameValue = documentSnapshot.get("creatorName");
            String creatorName = creatorNameValue instanceof String ? (String) creatorNameValue : null;
            if (creatorName == null) {
                creatorName = "";
            }
            Object creatorUidValue = documentSnapshot.get("creatorUid");
            String creatorUid = creatorUidValue instanceof String ? (String) creatorUidValue : null;
            if (creatorUid == null) {
                creatorUid = "";
            }
            Object dataValue = documentSnapshot.get("data");
            String data = dataValue instanceof String ? (String) dataValue : null;
            if (data == null) {
                data = "";
            }
            Object timeValue = documentSnapshot.get("time");
            Timestamp time = timeValue instanceof Timestamp ? (Timestamp) timeValue : null;
            if (time == null) {
                // A story without a time gets the moment of parsing, so it counts as created now.
                time = Timestamp.now();
            }
            Object uidValue = documentSnapshot.get("uid");
            String uid = uidValue instanceof String ? (String) uidValue : null;
            if (uid == null) {
                uid = "";
            }
            Object viewsValue = documentSnapshot.get("views");
            Number views = viewsValue instanceof Number ? (Number) viewsValue : null;
            if (views == null) {
                // Views default to 0, and a Double count is truncated by intValue when the entity
                // is built.
                views = 0;
            }
            Object viewedByValue = documentSnapshot.get("viewedBy");
            List viewedBy = viewedByValue instanceof List ? (List) viewedByValue : null;
            if (viewedBy == null) {
                viewedBy = CollectionsKt.emptyList();
            }
            stories.add(new StoryEntity(category, creatorName, creatorUid, data, time, uid, views.intValue(), viewedBy));
        }
        UsersViewModel3 peopleViewModel = this.viewModel;
        peopleViewModel.getClass();
        // A new results list and counter are made on each call and shared by every UserMapper of
        // this pass only.
        ArrayList results = new ArrayList();
        IntRef requestCount = new IntRef();
        Iterator storyIterator = stories.iterator();
        while (storyIterator.hasNext()) {
            // The counter rises before the fetch starts, so after the loop it equals the number of
            // stories, even when a fetch threw. Example: a page of 4 stories leaves it at 4.
            requestCount.element++;
            StoryEntity story = (StoryEntity) storyIterator.next();
            try {
                // creatorUid is "" when the field was missing or not a string.
                com.google.android.gms.tasks.Task userTask = peopleViewModel.firestore.collection("users").document(story.creatorUid).get();
                UserMapper storyAuthorHandler = new UserMapper(story, peopleViewModel, results, requestCount, stories);
                userTask.addOnSuccessListener(new ListenerWrapper(9, storyAuthorHandler));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns before any creator fetch completes, and the results only arrive through the
        // UserMapper callbacks.
        return Unit.INSTANCE;
    }
}
