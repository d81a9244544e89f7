package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that collapses the friend requests section of the notification adapter, hides its items
 * and refreshes the header positions.
 *
 * @property owner The adapter instance to be updated.
 */
 public final class FriendsRefreshLambda extends Lambda implements Function2 {
   public final NotificationAdapter2 owner;

   public FriendsRefreshLambda(NotificationAdapter2 notificationAdapter) {
       super(2);
       this.owner = notificationAdapter;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
       Object obj3;
       int position = ((Number) obj).intValue();
       int itemCount = ((Number) obj2).intValue();
       NotificationAdapter2 notificationAdapter = this.owner;
       notificationAdapter.friendRequestsExpanded = false;
       notificationAdapter.startHideChildAnimation(position, itemCount, EventsFilter.FRIENDS, false);
       this.owner.updateHeaderPositions();
       obj3 = Unit.INSTANCE;
       return obj3;
   }
}
