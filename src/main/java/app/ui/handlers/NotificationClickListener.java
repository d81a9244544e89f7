/*
 * Handles taps on the friend-request and chat-request groups of the notification list. If more
 * than one notification shares the tapped one's type and the group isn't expanded yet, the click
 * expands it in place. The matching items are then inserted after the group's header, recorded as
 * animating and animated in. Otherwise the click asks the adapter's listener to open the full
 * filter. Kind 0 uses FRIENDS with friendRequestsExpanded and friendsHeaderPosition; any other
 * kind uses MESSAGE with chatRequestsExpanded and messageHeaderPosition.
 */
package app.ui.handlers;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.events.EventsFilter;
import app.model2.NotificationEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationAdapter2 owner;
    public final NotificationEntity notification;

    public NotificationClickListener(NotificationAdapter2 notificationAdapter2, NotificationEntity notificationEntity, int i) {
        this.kind = i;
        this.owner = notificationAdapter2;
        this.notification = notificationEntity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NotificationAdapter2 adapter = this.owner;
                NotificationEntity notification = this.notification;
                EventsFilter filter = EventsFilter.FRIENDS;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notification");
                Iterable items = adapter.allItems;
                Collection sameType = new ArrayList();
                // Counts same-type items in allItems, not in the displayed notifications list.
                for (Object element : items) {
                    NotificationEntity item = (NotificationEntity) element;
                    boolean matches = item.notificationType == notification.notificationType;
                    if (matches) {
                        sameType.add(element);
                    }
                }
                // A lone item or a group already expanded goes straight to the filter. With 3
                // friend requests, the first tap expands the group and the second opens the
                // filter.
                if (sameType.size() <= 1 || adapter.friendRequestsExpanded) {
                    adapter.listener.openFilter(filter);
                } else {
                    // Set before the insert, and this listener never clears it, so every later tap
                    // on this group opens the filter.
                    adapter.friendRequestsExpanded = true;
                    List<NotificationEntity> filteredList = CollectionsKt.toMutableList(NotificationAdapter2.filterByType(adapter.allItems, filter));
                    // More than 3 items fires onListChanged before the insert; 4 items fire it, 3
                    // do not.
                    if (filteredList.size() > 3) {
                        adapter.listener.onListChanged();
                    }
                    // The items are added to animatingItems before they enter the displayed list.
                    adapter.animatingItems.addAll(filteredList);
                    // The items go right after the header. The header is redrawn, then the
                    // inserted range is reported: a header at 2 with 4 items gives positions 3 to
                    // 6.
                    adapter.notifications.addAll(adapter.friendsHeaderPosition + 1, filteredList);
                    adapter.notifyItemChanged(adapter.friendsHeaderPosition);
                    adapter.notifyItemRangeInserted(adapter.friendsHeaderPosition + 1, filteredList.size());
                    adapter.animateNewItems();
                }
                break;
            default:
                NotificationAdapter2 adapter2 = this.owner;
                NotificationEntity notification2 = this.notification;
                EventsFilter filter2 = EventsFilter.MESSAGE;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(notification2, "$notification");
                Iterable items2 = adapter2.allItems;
                Collection sameType2 = new ArrayList();
                for (Object element2 : items2) {
                    NotificationEntity item2 = (NotificationEntity) element2;
                    boolean matches2 = item2.notificationType == notification2.notificationType;
                    if (matches2) {
                        sameType2.add(element2);
                    }
                }
                if (sameType2.size() <= 1 || adapter2.chatRequestsExpanded) {
                    adapter2.listener.openFilter(filter2);
                } else {
                    // Same steps as kind 0 for MESSAGE notifications, using the chat flag and
                    // messageHeaderPosition.
                    adapter2.chatRequestsExpanded = true;
                    List<NotificationEntity> filteredList2 = CollectionsKt.toMutableList(NotificationAdapter2.filterByType(adapter2.allItems, filter2));
                    if (filteredList2.size() > 3) {
                        adapter2.listener.onListChanged();
                    }
                    adapter2.animatingItems.addAll(filteredList2);
                    adapter2.notifications.addAll(adapter2.messageHeaderPosition + 1, filteredList2);
                    adapter2.notifyItemChanged(adapter2.messageHeaderPosition);
                    adapter2.notifyItemRangeInserted(adapter2.messageHeaderPosition + 1, filteredList2.size());
                    adapter2.animateNewItems();
                }
                break;
        }
    }
}
