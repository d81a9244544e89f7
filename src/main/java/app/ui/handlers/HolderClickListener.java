/*
 * A single click listener class serves several list rows and a map screen, with caseId choosing
 * which behaviour runs. owner is the adapter or fragment that built the listener, and target is
 * the holder, user or event that the row shows. Both are cast to the types of the chosen case, so
 * a mismatched pair throws ClassCastException on click. Two cases give haptic feedback and pass
 * the tap on to another view. Others notify a listener held by the owner or drive the map
 * fragment.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import app.events.EventsFilter;
import app.model2.Event;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.NotificationItemViewHolder;
import app.viewholder.UserRequestViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls through to the map fragment
     * branch.
     */
    public final int caseId;
    public final Object owner;
    public final Object target;

    public HolderClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                FilterAdapter adapter = (FilterAdapter) this.owner;
                FilterUserViewHolder holder = (FilterUserViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Looks up the vibrator service ("vibrator" is Context.VIBRATOR_SERVICE) and
                // requires it to be non-null, then buzzes once for 40 ms at default amplitude
                // (-1).
                Object systemService = context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
                // The tap is forwarded as a click on allUsersTextView so that view's own listener
                // does the work; the user filter summary is then rebound for this holder.
                holder.allUsersTextView.callOnClick();
                adapter.bindUserFilterSummary(holder);
                return;
            }
            case 1: {
                FilterAdapter adapter = (FilterAdapter) this.owner;
                FilterCategoryViewHolder holder = (FilterCategoryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Object systemService = context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
                // Same haptic tap as case 0, then the click is passed to strangersTextView, with
                // no summary rebind.
                holder.strangersTextView.callOnClick();
                return;
            }
            case 2: {
                NotificationAdapter2 adapter = (NotificationAdapter2) this.owner;
                NotificationItemViewHolder holder = (NotificationItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The listener is told first, then the top bar animates and the FRIENDS group of
                // notifications goes to notifyGroupRange along with a FriendsRefreshLambda bound
                // to this adapter.
                adapter.listener.onShowFriendRequests();
                NotificationAdapter2.startLayoutAnimation(holder.topBarLayout);
                NotificationAdapter2.notifyGroupRange(adapter.notifications, EventsFilter.FRIENDS, new FriendsRefreshLambda(adapter));
                return;
            }
            case 3: {
                PeopleAdapter3 adapter = (PeopleAdapter3) this.owner;
                UserProfile user = (UserProfile) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                adapter.listener.onPersonClicked(user);
                return;
            }
            case 4: {
                FriendsAdapter2 adapter = (FriendsAdapter2) this.owner;
                UserRequestViewHolder holder = (UserRequestViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The request is reported as deleted before any animation runs; afterwards the
                // card slides horizontally to x = -columnCount over 200 ms.
                adapter.movementListener.onRequestDeleted(adapter.emptyFriend);
                ImageView deleteImageView = holder.deleteAnimationImageView;
                holder.getAbsoluteAdapterPosition();
                adapter.playSwipeDeleteAnimation(deleteImageView, adapter.emptyFriend);
                holder.cardView.animate().x(-(float) adapter.columnCount).setDuration(200L).start();
                return;
            }
            case 5: {
                UserEventAdapter adapter = (UserEventAdapter) this.owner;
                Event event = (Event) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                adapter.listener.onEventClicked(event);
                return;
            }
            default: {
                MapFragment fragment = (MapFragment) this.owner;
                Event event = (Event) this.target;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The detail screen opens before the event card is hidden, and true is passed to
                // hideEventCard.
                fragment.openDetailScreen(event);
                fragment.hideEventCard(true);
                return;
            }
        }
    }
}
