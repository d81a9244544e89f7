/*
 * Builds a StoryEntity from a Firestore document snapshot and posts it to the target
 * UserStoryViewModel's story LiveData. Each field is read by name, and an absent field or one of
 * the wrong type gets a default: strings become "", time becomes the current moment, views becomes
 * 0 and viewedBy becomes an empty list.
 */
package app.social;

import app.model2.StoryEntity;
import java.util.List;
import kotlin.Unit;
import com.google.firebase.Timestamp;
import kotlin.collections.EmptyList;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SnapshotToEventMapper extends Lambda implements Function1 {
    public final UserStoryViewModel $target;

    public SnapshotToEventMapper(UserStoryViewModel userStoryViewModel) {
        super(1);
        this.$target = userStoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no exists() check, so a snapshot of a missing document yields nulls from get
        // and still posts a StoryEntity made of defaults.
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        List viewedBy = null;
        Object categoryValue = documentSnapshot.get("category");
        if (!(categoryValue instanceof String)) {
            categoryValue = null;
        }
        String category = (String) categoryValue;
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
        Timestamp timestamp = timeValue instanceof Timestamp ? (Timestamp) timeValue : null;
        if (timestamp == null) {
            // A missing time takes the moment of mapping, so mapping the same document twice can
            // give different timestamps.
            timestamp = Timestamp.now();
        }
        Object uidValue = documentSnapshot.get("uid");
        String uid = uidValue instanceof String ? (String) uidValue : null;
        if (uid == null) {
            uid = "";
        }
        Object viewsValue = documentSnapshot.get("views");
        Number number = viewsValue instanceof Number ? (Number) viewsValue : null;
        if (number == null) {
            number = 0;
        }
        // Truncates any fraction and keeps only the low 32 bits of a larger long value.
        int intValue = number.intValue();
        Object viewedByValue = documentSnapshot.get("viewedBy");
        if (viewedByValue instanceof List) {
            viewedBy = (List) viewedByValue;
        }
        if (viewedBy == null) {
            viewedBy = EmptyList.INSTANCE;
        }
        // The arguments are positional, so their order must match StoryEntity's constructor
        // parameters exactly.
        StoryEntity storyEntity = new StoryEntity(category, creatorName, creatorUid, data, timestamp, uid, intValue, viewedBy);
        this.$target.story.postValue(storyEntity);
        return Unit.INSTANCE;
    }
}
