package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that collapses the friend requests section starting at the friends header and refreshes
 * the header positions.
 *
 * @property owner The adapter instance whose data and positions need refreshing.
 */
  public final class FriendsDateLambda extends Lambda implements Function2 {
    public final NotificationAdapter2 owner;
    
    public FriendsDateLambda(NotificationAdapter2 notificationAdapter) {
            super(2);
            this.owner = notificationAdapter;
    }

        @Override
  public final Object invoke(Object obj, Object obj2) {
            Object obj3;
            ((Number) obj).intValue();
            int itemCount = ((Number) obj2).intValue();
            NotificationAdapter2 notificationAdapter = this.owner;
            notificationAdapter.friendRequestsExpanded = false;
            notificationAdapter.startHideChildAnimation(notificationAdapter.friendsHeaderPosition, itemCount, EventsFilter.FRIENDS, true);
            this.owner.updateHeaderPositions();
            obj3 = Unit.INSTANCE;
            return obj3;
    }
}
