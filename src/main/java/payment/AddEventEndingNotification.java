/*
 * Handles one fetched event document for the ending-soon notification set. A document with a
 * string name adds an entry to the shared notifications list. A document without one instead
 * checks whether the counter matches the size of the items list; if so, it hands the accumulated
 * list to the completion callback.
 */
package payment;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.zalritra.heavenappandroid.R;
import app.events.EventsFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.model2.NotificationEntity;

public final class AddEventEndingNotification extends Lambda implements Function1 {
    public final List<Map<String, Object>> items;
    public final IntRef count;
    public final Function1<List<NotificationEntity>, Unit> onComplete;
    public final List<NotificationEntity> notifications;
    public final NotificationSender resources;
    public final Timestamp date;

    public AddEventEndingNotification(List list, IntRef count, ResultAggregator resultAggregator,
                                      ArrayList notifications, NotificationSender resources,
                                      Timestamp date) {
        super(1);
        this.items = list;
        this.count = count;
        // The aggregator is stored as the completion callback, so a completed list flows into
        // ResultAggregator.invoke.
        this.onComplete = (Function1<List<NotificationEntity>, Unit>) resultAggregator;
        this.notifications = notifications;
        this.resources = resources;
        this.date = date;
    }

    @Override
    public final Object invoke(Object p1) {
        DocumentSnapshot doc = (DocumentSnapshot) p1;
        Object name = doc.get("name");
        if (!(name instanceof String)) {
            name = null;
        }
        if (name == null) {
            // Compares the item list's size with the counter's current value. For 3 items and a
            // counter at 3 the callback fires; at 2 it does not. This branch never changes the
            // counter.
            if (items.size() == count.element) {
                onComplete.invoke(notifications);
            }
        } else {
            // Entries carry no avatar and a null friend flag, and are filed under EVENTS_ENDING
            // with the passed-in date.
            notifications.add(new NotificationEntity(null, (String)name,
                    resources.context.getString(R.string.the_event_placement_period_is_ending),
                    date, EventsFilter.EVENTS_ENDING, null));
        }
        return Unit.INSTANCE;
    }
}
