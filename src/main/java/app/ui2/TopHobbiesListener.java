/*
 * Rebuilds the notification center from a fresh list. It picks up to four distinct notification
 * types in ByDistanceComparator order and gathers every notification of those types. Each type's
 * group is in ItemComparator2 order, and the gathered list is stored reversed as the adapter's
 * allItems. The adapter's notifications list then keeps only the first entry of each type from
 * that reversed list, and the adapter is refreshed.
 */
package app.ui2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model2.NotificationEntity;
import app.events.EventsFilter;
import app.ui.handlers.NotificationAdapter2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopHobbiesListener<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public final NotificationCenterFragment this$0;

    public TopHobbiesListener(NotificationCenterFragment notificationCenterFragment) {
        super(1);
        this.this$0 = notificationCenterFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((List<NotificationEntity>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<NotificationEntity> list) {
        NotificationAdapter2 adapter = (NotificationAdapter2) this.this$0.adapterLazy.getValue();
        // A null list throws here, after the lazy adapter has already been obtained.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        ArrayList<NotificationEntity> resultList = new ArrayList<>();
        // Collects at most four distinct notification types
        ArrayList<EventsFilter> types = new ArrayList<>();
        // The loop stops as soon as a fourth type is seen, so later types are ignored; fewer types
        // in the input just means fewer groups.
        for (NotificationEntity notificationEntity : (List<NotificationEntity>) CollectionsKt.sortedWith(list, new ByDistanceComparator())) {
            EventsFilter eventsFilter = notificationEntity.notificationType;
            if (!types.contains(eventsFilter)) {
                types.add(eventsFilter);
            }
            if (types.size() == 4) {
                break;
            }
        }
        // Groups follow the order in which types were found, and the whole input is sorted again
        // for each type.
        for (EventsFilter type : types) {
            for (NotificationEntity notificationEntity : (List<NotificationEntity>) CollectionsKt.sortedWith(list, new ItemComparator2())) {
                if (type == notificationEntity.notificationType) {
                    resultList.add(notificationEntity);
                }
            }
        }
        // asReversed gives a view backed by resultList rather than a copy, so the last group comes
        // first.
        List<NotificationEntity> topItems = CollectionsKt.asReversed(resultList);
        adapter.getClass();
        adapter.allItems = topItems;
        ArrayList notifications = adapter.notifications;
        ArrayList<NotificationEntity> firstOfEachType = new ArrayList<>();
        // Keeps the first notification of each type in reversed order: with A1, A2, B1 collected,
        // the reversed list is B1, A2, A1, and this keeps B1 and A2.
        for (NotificationEntity notificationEntity : topItems) {
            if (!firstOfEachType.isEmpty()) {
                Iterator<NotificationEntity> iterator = firstOfEachType.iterator();
                boolean found = false;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (iterator.next().notificationType == notificationEntity.notificationType) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    firstOfEachType.add(notificationEntity);
                }
            } else {
                firstOfEachType.add(notificationEntity);
            }
        }
        // notifications is cleared, then refilled. An empty input adds nothing but still
        // refreshes the adapter.
        notifications.clear();
        notifications.addAll(firstOfEachType);
        adapter.notifyDataSetChanged();
    }
}
