/*
 * Routes nine unrelated click actions through one listener class: the type code fixed at
 * construction picks a switch branch, and owner and target are cast to the classes that branch
 * expects, so a mismatched pairing fails with ClassCastException on the first click. The branches
 * cover message and friend swipe-delete buttons, a filter reset that vibrates and persists the
 * choice, user, event and notification-header taps, a chat date-header scroll, and map dialog and
 * event-card actions. The listener keeps no state of its own; everything it changes lives on the
 * owning adapter or fragment.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventsFilter;
import app.model2.Event;
import app.model2.MessageEntity;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FriendCardViewHolder;
import app.viewholder.MyMessageViewHolder2;
import app.viewholder.NotificationItemViewHolder;

import com.google.firebase.auth.FirebaseAuth;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import io.paperdb.Paper;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 8 have their own cases, and any other value (9, -1, ...)
     * falls into the default branch, which needs a MapFragment owner and an Event target.
     */
    public final int type;
    /**
     * The adapter or fragment whose fields and callbacks the chosen branch reads and updates.
     */
    public final Object owner;
    /**
     * The holder, user, event, message or dialog the chosen branch acts on.
     */
    public final Object target;

    public ActionClickListener3(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Case 0 plays the delete animation for the holder's current adapter position with
                // the adapter's placeholderMessage, then slides the row left by layoutType over
                // 160 ms, the same offset the swipe listener uses for a fully opened row.
                MessageAdapter messageAdapter = (MessageAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                // checkNotNullParameter throws if the value is null, so a listener built with a
                // null owner or target fails here at click time.
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                MyMessageViewHolder2 myMessageViewHolder2 = (MyMessageViewHolder2) viewHolder;
                messageAdapter.playSwipeDeleteAnimation(view, myMessageViewHolder2.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                myMessageViewHolder2.containerConstraintLayout.animate().x(-messageAdapter.layoutType).setDuration(160L).start();
                break;
            case 1:
                // Case 1 resets event visibility to 0: a short vibration, the centring animation,
                // the listener callback, then the value is stored under "event_visibility_tag" in
                // a Paper book named after the signed-in uid.
                FilterAdapter filterAdapter = (FilterAdapter) this.owner;
                FilterCategoryViewHolder filterCategoryViewHolder = (FilterCategoryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterCategoryViewHolder, "$holder");
                Context context = filterAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                Intrinsics.checkNotNull(vibrator);
                // A 40 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default
                // strength is used.
                vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));
                FilterAdapter.animateEventsToCenter(200L, filterCategoryViewHolder);
                filterAdapter.listener.onEventVisibilityChanged(0);
                // getUid returns null when nobody is signed in, and checkNotNull then throws after
                // the listener has already been told, so the change is reported but never
                // persisted.
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                Paper.book(uid).write("event_visibility_tag", 0);
                break;
            case 2:
                // Case 2 reports the delete with friendsAdapter.emptyItem before any animation
                // starts, then slides the friend card left by the adapter's width over 200 ms.
                FriendsAdapter friendsAdapter = (FriendsAdapter) this.owner;
                FriendCardViewHolder friendCardViewHolder = (FriendCardViewHolder) this.target;
                Intrinsics.checkNotNullParameter(friendsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(friendCardViewHolder, "$holder");
                friendsAdapter.friendMovementListener.onFriendDelete(friendsAdapter.emptyItem);
                ImageView imageView = friendCardViewHolder.deleteAnimationImageView;
                friendCardViewHolder.getAbsoluteAdapterPosition();
                friendsAdapter.startSwipeDeleteAnimation(imageView, friendsAdapter.emptyItem);
                friendCardViewHolder.friendCard.animate().x(-friendsAdapter.width).setDuration(200L).start();
                break;
            case 3:
                // Cases 3, 5 and 6 only forward the clicked user or event to the owning adapter's
                // callback.
                FriendAdapter userActionController = (FriendAdapter) this.owner;
                UserProfile userProfile = (UserProfile) this.target;
                Intrinsics.checkNotNullParameter(userActionController, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$user");
                userActionController.listener.onUserClick(userProfile);
                break;
            case 4:
                // Case 4 handles the events-ending header: notify the listener, animate the top
                // bar, then notifyGroupRange hands the EVENTS_ENDING range to EventsEndingAction,
                // which collapses that group.
                NotificationAdapter2 notificationAdapter2 = (NotificationAdapter2) this.owner;
                NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(notificationAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(notificationItemViewHolder, "$holder");
                notificationAdapter2.listener.onEventsEndingHeaderClick();
                NotificationAdapter2.startLayoutAnimation(notificationItemViewHolder.topBarLayout);
                NotificationAdapter2.notifyGroupRange(notificationAdapter2.notifications, EventsFilter.EVENTS_ENDING, new EventsEndingAction(notificationAdapter2));
                break;
            case 5:
                PeopleAdapter peopleAdapter = (PeopleAdapter) this.owner;
                UserProfile userProfile2 = (UserProfile) this.target;
                Intrinsics.checkNotNullParameter(peopleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userProfile2, "$user");
                peopleAdapter.listener.onUserClick(userProfile2);
                break;
            case 6:
                EventCardAdapter eventCardAdapter = (EventCardAdapter) this.owner;
                Event event = (Event) this.target;
                Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                eventCardAdapter.onEventCardClick.onEventClick(event);
                break;
            case 7:
                // Case 7 scrolls the chat to the first message in list order that falls on the
                // same calendar day as the tapped one.
                ChatDialogFragment chatDialogFragment = (ChatDialogFragment) this.owner;
                MessageEntity messageEntity = (MessageEntity) this.target;
                int flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(messageEntity, "$message");
                List<MessageEntity> list = chatDialogFragment.messages;
                if (list != null) {
                    // Scroll to the first message sent on the same day
                    MessageEntity found = null;
                    // Because the tapped message is itself compared, found is non-null whenever
                    // that message is in the list.
                    Iterator<MessageEntity> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            MessageEntity next = it.next();
                            // Date year, month and day are read in the device's default time zone;
                            // getYear is offset by 1900 on both sides, so the offset cancels. A
                            // message at 23:30 and one at 00:10 the next day differ in getDate and
                            // are not grouped.
                            if (next.time.toDate().getYear() == messageEntity.time.toDate().getYear() && next.time.toDate().getMonth() == messageEntity.time.toDate().getMonth() && next.time.toDate().getDate() == messageEntity.time.toDate().getDate()) {
                                found = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (found != null) {
                        RecyclerView recyclerView = chatDialogFragment.dialogRecyclerView;
                        // dialogRecyclerView is a late-set property; reading it before assignment
                        // throws UninitializedPropertyAccessException rather than a plain
                        // NullPointerException.
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogRecyclerView");
                            throw null;
                        }
                        // indexOf compares with equals, so it returns found's position or that of
                        // an earlier message equal to it.
                        recyclerView.smoothScrollToPosition(list.indexOf(found));
                        break;
                    }
                }
                break;
            case 8:
                // Case 8 clears the drawn route, dismisses the dialog, then flags the event card
                // as dismissed.
                MapFragment mapFragment = (MapFragment) this.owner;
                Dialog dialog = (Dialog) this.target;
                UserProfile userProfile3 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                mapFragment.clearRoute();
                dialog.dismiss();
                mapFragment.eventCardDismissed = true;
                break;
            default:
                // Reached for every type outside 0 to 8.
                MapFragment mapFragment2 = (MapFragment) this.owner;
                Event event2 = (Event) this.target;
                UserProfile userProfile4 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                // Default branch: deletes this event, then hides the event card.
                mapFragment2.getRouteViewModel().repository.removeEvent(event2);
                mapFragment2.hideEventCard(true);
                break;
        }
    }
}
