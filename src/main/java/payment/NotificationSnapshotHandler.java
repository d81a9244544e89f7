package payment;

import app.model2.NotificationEntity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Builds the notification center from the signed-in user's notifications document. Its four lists
 * (newChatRequests, newFriendRequests: user ids; newEventShared, newExpiringEvent: event ids, each
 * entry a map with objectId) are loaded from users and events; each source reports its items to its
 * loaded handler, and once all four have reported, the combined list goes to onLoaded.
 */
public final class NotificationSnapshotHandler extends Lambda implements Function1 {
    public final NotificationSender sender;
    public final ArrayList<NotificationEntity> notifications;
    public final Function1 onLoaded;

    public NotificationSnapshotHandler(NotificationSender sender, ArrayList notifications, Function1 onLoaded) {
        super(1);
        this.sender = sender;
        this.notifications = notifications;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot document = (DocumentSnapshot) obj;
        BooleanRef chats = new BooleanRef();
        BooleanRef friends = new BooleanRef();
        BooleanRef events = new BooleanRef();
        BooleanRef ending = new BooleanRef();
        load(document, "newChatRequests", "users", 0, new AllSourcesLoadedHandler(chats, notifications, friends, events, ending, onLoaded));
        load(document, "newFriendRequests", "users", 1, new AllSourcesLoadedHandlerAlt(friends, notifications, chats, events, ending, onLoaded));
        load(document, "newEventShared", "events", 2, new AllSourcesLoadedHandlerSecond(events, notifications, chats, friends, ending, onLoaded));
        load(document, "newExpiringEvent", "events", 3, new ResultAggregator(ending, notifications, chats, friends, events, onLoaded));
        return Unit.INSTANCE;
    }

    private void load(DocumentSnapshot document, String field, String collection, int source, Function1 loaded) {
        Object value = document.get(field);
        List<Map<String, Object>> entries = value instanceof List ? (List<Map<String, Object>>) value : CollectionsKt.emptyList();
        // A source with no entries reports at once, so the others do not wait for it.
        if (entries.isEmpty()) {
            loaded.invoke(CollectionsKt.emptyList());
            return;
        }
        ArrayList<NotificationEntity> items = new ArrayList<>();
        IntRef count = new IntRef();
        for (Map<String, Object> entry : entries) {
            String objectId = String.valueOf(entry.get("objectId"));
            Object time = entry.get("time");
            Timestamp date = time instanceof Timestamp ? (Timestamp) time : Timestamp.now();
            Task task = sender.firestore.collection(collection).document(objectId).get();
            Function1 addItem;
            switch (source) {
                case 0:
                    addItem = new AddChatRequestItem(objectId, items, sender, date);
                    break;
                case 1:
                    addItem = new AddFriendRequestItem(objectId, items, sender, date);
                    break;
                case 2:
                    addItem = new AddNewEventItem(items, sender, date);
                    break;
                default:
                    addItem = new AddEventEndingNotification(entries, count, (ResultAggregator) loaded, items, sender, date);
                    break;
            }
            task.addOnSuccessListener(new ListenerWrapper(0, addItem));
            task.addOnCompleteListener(new NotificationCountCallback(count, entries, loaded, items));
        }
    }
}
