/*
 * Routes one click to one of four actions, chosen by kind when the listener is built: liking a
 * reply comment, handling a tap on an events-ending notification header, fading an event card and
 * reporting the event, or toggling a like on the map's user card. The types held in owner, target
 * and holder depend on kind, so the constructor arguments must match the case that reads them, or
 * the casts in onClick throw ClassCastException. The listener keeps no state of its own. The
 * user-card case flips a shared BooleanRef, so each click reverses the one before it.
 */
package app.ui.handlers;

import android.view.View;

import com.zalritra.heavenappandroid.R;

import app.util.ListChecks;
import app.events.EventsFilter;
import app.model2.CommentEntity;
import app.model2.Event;
import app.model2.NotificationEntity;
import app.model2.UserProfile;
import app.social.MainViewModel;
import app.ui2.MapFragment;
import app.viewholder.CommentViewHolder;
import app.viewholder.EventCardViewHolder;
import app.viewholder.NotificationItemViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the comment like, 1 the events-ending notification, 2
     * the event card, and any other value the map user-card like toggle.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object holder;

    /**
     * Arguments map to fields by position, not by role. For kinds 0 and 1, obj is the model item
     * and obj2 the view holder. For kind 2, obj is the holder and obj2 the Event. Otherwise owner
     * is a BooleanRef, obj the MapFragment and obj2 the UserProfile.
     */
    public ActionClickListener2(Object owner, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View it) {
        int colorRes;
        switch (this.kind) {
            case 0:
                CommentAdapter commentAdapter = (CommentAdapter) this.owner;
                CommentEntity childComment = (CommentEntity) this.target;
                CommentViewHolder holder = (CommentViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(childComment, "$childComment");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                commentAdapter.onCommentAction.onLikeClicked(childComment);
                // The icon comes from likedBy as read after the listener call; it is grey when
                // containsCurrentUser is true.
                if (ListChecks.containsCurrentUser(childComment.likedBy)) {
                    holder.likeView.setBackgroundResource(R.drawable.thumbsup_grey);
                } else {
                    holder.likeView.setBackgroundResource(R.drawable.thumbsup);
                }
                break;
            case 1:
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2) this.owner;
                NotificationEntity notification = (NotificationEntity) this.target;
                NotificationItemViewHolder holder2 = (NotificationItemViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notification");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                // The click type is reported and onListChanged fired before any notification is
                // removed, so the listener hears of the click ahead of the list edit.
                notificationAdapter.listener.onNotificationTypeClicked(notification.notificationType);
                notificationAdapter.listener.onListChanged();
                NotificationAdapter2.animateTopBar(holder2.topBarLayout);
                // Only entries matching EVENTS_ENDING are targeted; CardActionClickListener kind 2
                // runs the same steps with EVENTS and a different callback.
                NotificationAdapter2.removeNotifications(notificationAdapter.notifications, EventsFilter.EVENTS_ENDING, new SessionEndCallback(notificationAdapter));
                break;
            case 2:
                EventCardAdapter eventAdapter = (EventCardAdapter) this.owner;
                EventCardViewHolder holder3 = (EventCardViewHolder) this.target;
                Event event = (Event) this.holder;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The card fades before onEventClicked gets the event. In CardActionClickListener
                // the same holder and event instead open the popup unless an animation is running.
                eventAdapter.fadeOutCard(holder3);
                eventAdapter.onEventCardClick.onEventClicked(event);
                break;
            default:
                Ref.BooleanRef isUserLiked = (Ref.BooleanRef) this.owner;
                MapFragment mapFragment = (MapFragment) this.target;
                UserProfile user = (UserProfile) this.holder;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(isUserLiked, "$isUserLiked");
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // The flag, not any server state, picks the branch. When it is true the button
                // turns grey and unlikeUser runs; when it is false the button turns green and
                // likeUser runs. Each path then flips the flag.
                if (isUserLiked.element) {
                    colorRes = R.drawable.like_round_grey;
                    View view = mapFragment.userCardLikeBtn;
                    // The button is assigned after the fragment is created; a click before that
                    // throws UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardLikeBtn");
                        throw null;
                    }
                    view.setBackgroundResource(colorRes);
                    MainViewModel viewModel = mapFragment.getRouteViewModel();
                    // getClass() here only acts as a null check: a null view model throws
                    // NullPointerException before userInteractor is read.
                    viewModel.getClass();
                    viewModel.userInteractor.unlikeUser(user);
                    // Flipped after the request starts, so a second click on the same card unlikes
                    // what the first one liked.
                    isUserLiked.element = false;
                } else {
                    colorRes = R.drawable.like_round_green;
                    View view2 = mapFragment.userCardLikeBtn;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardLikeBtn");
                        throw null;
                    }
                    view2.setBackgroundResource(colorRes);
                    MainViewModel viewModel2 = mapFragment.getRouteViewModel();
                    viewModel2.getClass();
                    viewModel2.userInteractor.likeUser(user);
                    isUserLiked.element = true;
                }
                break;
        }
    }
}
