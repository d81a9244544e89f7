/*
 * Dispatches a click to one of eight actions chosen by kind, covering comments, filter toggles,
 * notification groups, people, pins, event comments and package selection. The owner and target
 * objects are cast per kind inside onClick, so each caller must pair the kind with objects of the
 * matching types. For kind 5 the owner is the view holder and the target is the adapter. The
 * filter toggles vibrate, animate, notify the adapter's listener and save the chosen visibility
 * for the signed-in user with Paper.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.model2.CommentEntity;
import app.model2.Event;
import app.model2.NotificationEntity;
import app.model2.UserProfile;
import app.ui2.CommentsFragment;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.PinCardViewHolder;
import ru.tinkoff.acquiring.sdk.adapters.PackageListAdapter;
import app.util.CurrentUserCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import app.events.EventsFilter;
import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MultiActionClickListener2 implements View.OnClickListener
{
    /**
     * Values 0 to 6 pick a case below; any other value falls through to the package selection
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Unlike the other listeners in this package, the kind comes first in the arguments here.
     */
    public MultiActionClickListener2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                CommentAdapter2 commentAdapter  = (CommentAdapter2) owner;
                CommentEntity comment  = (CommentEntity) target;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                commentAdapter.onCommentAction.onCommentClick(comment);
                return;
            case 1:
                FilterAdapter filterAdapter  = (FilterAdapter) owner;
                FilterUserViewHolder holder  = (FilterUserViewHolder) target;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = filterAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // checkNotNull throws if the device returns no vibrator service.
                Object systemService = context.getSystemService(Context.VIBRATOR_SERVICE);
                Intrinsics.checkNotNull(systemService);
                Vibrator vibrator = (Vibrator) systemService;
                // A one-shot 40 ms buzz at the default amplitude, which is what -1 requests.
                vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));
                FilterAdapter.animateUsersToCenter(200L, holder);
                // User visibility 1 is pushed to the listener and then written to the Paper book
                // named by the signed-in user's uid, so it is stored per account. checkNotNull
                // throws when no user is signed in.
                filterAdapter.listener.setUserVisibility(1);
                String id  = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(id);
                Paper.book(id).write("user_visibility_tag", 1);
                // Only this user branch rebinds the summary; the event branch below stops after
                // saving.
                filterAdapter.bindUserFilterSummary(holder);
                return;
            case 2:
                FilterAdapter filterAdapter2 = (FilterAdapter) owner;
                FilterCategoryViewHolder holder2  = (FilterCategoryViewHolder) target;
                Intrinsics.checkNotNullParameter(filterAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Context context2 = filterAdapter2.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Object systemService2 = context2.getSystemService(Context.VIBRATOR_SERVICE);
                Intrinsics.checkNotNull(systemService2);
                Vibrator vibrator2 = (Vibrator) systemService2;
                vibrator2.vibrate(VibrationEffect.createOneShot(40L, -1));
                FilterAdapter.animateEventsToTop(200L, holder2);
                // Event visibility 4 is set and then saved under event_visibility_tag in the same
                // per-uid book.
                filterAdapter2.listener.setEventVisibility(4);
                String id2  = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(id2);
                Paper.book(id2).write("event_visibility_tag", 4);
                return;
            case 3:
                NotificationAdapter2 notificationAdapter2  = (NotificationAdapter2) owner;
                NotificationEntity notification  = (NotificationEntity) target;
                EventsFilter eventsFilter  = EventsFilter.EVENTS_ENDING;
                Intrinsics.checkNotNullParameter(notificationAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notification");
                // Counts every notification in allItems that shares the clicked one's
                // notificationType.
                Iterable<NotificationEntity> allItems = notificationAdapter2.allItems;
                List<NotificationEntity> destination = new ArrayList<NotificationEntity>();
                for (Object element : allItems) {
                    NotificationEntity it  = (NotificationEntity) element;
                    if (it.notificationType == notification.notificationType)
                        destination.add(it);
                }
                List<NotificationEntity> groupItems = destination;
                // If there is one or none of that type, or the group is already expanded, the
                // ending-events filter goes to the listener instead of expanding.
                if (groupItems.size() <= 1 || notificationAdapter2.receivedEventsExpanded) {
                    notificationAdapter2.listener.onFilterSelected(eventsFilter);
                    return;
                } else {
                    notificationAdapter2.receivedEventsExpanded = true;
                    // Expansion inserts the EVENTS_ENDING group right after its header. For
                    // example, a header at 2 with 4 group items puts them at rows 3 to 6, notifies
                    // that row 2 changed and that 4 rows were inserted from row 3, and calls
                    // onGroupExpanded because 4 is more than 3.
                    List<NotificationEntity> endingItems = NotificationAdapter2.getGroupItems(notificationAdapter2.allItems, eventsFilter);
                    List<NotificationEntity> groupeditems = CollectionsKt.toMutableList(endingItems);
                    if (groupeditems.size() > 3)
                        notificationAdapter2.listener.onGroupExpanded();
                    notificationAdapter2.animatingItems.addAll(groupeditems);
                    // The list is changed before the notify calls, because RecyclerView expects
                    // its data to already hold the new rows when it is told of an insert.
                    notificationAdapter2.notifications.addAll(notificationAdapter2.endingEventsHeaderPosition + 1, groupeditems);
                    notificationAdapter2.notifyItemChanged(notificationAdapter2.endingEventsHeaderPosition);
                    notificationAdapter2.notifyItemRangeInserted(notificationAdapter2.endingEventsHeaderPosition + 1, groupeditems.size());
                    // Runs last so that header positions are computed from the list with the new
                    // rows in it.
                    notificationAdapter2.updateHeaderPositions();
                    return;
                }

            case 4: {
                PeopleAdapter2 userListAdapter  = (PeopleAdapter2) owner;
                UserProfile user  = (UserProfile) target;
                Intrinsics.checkNotNullParameter(userListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                userListAdapter.listener.onUserClick(user);
                return;
            }
            case 5:
                // Here the owner is the holder and the target is the adapter, the reverse of the
                // other cases.
                PinCardViewHolder pinCardViewHolder  = (PinCardViewHolder) owner;
                PinCardAdapter pinCardAdapter  = (PinCardAdapter) target;
                Intrinsics.checkNotNullParameter(pinCardViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(pinCardAdapter, "this$0");
                pinCardViewHolder.cardView.setCardElevation(0.0f);
                // The decision uses the adapter's placeholderPin, not a pin bound to this holder.
                boolean isMyPin = CurrentUserCheck.isCurrentUser(pinCardAdapter.placeholderPin.creatorUid);
                if (!isMyPin) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // For someone else's pin, the swipe-delete animation plays at the holder's
                    // absolute position and the card slides to x equal to minus viewType over 160
                    // ms.
                    pinCardAdapter.playSwipeDeleteAnimation(view, pinCardViewHolder.getAbsoluteAdapterPosition(), pinCardAdapter.placeholderPin);
                    pinCardViewHolder.cardView.animate().x(-(float) pinCardAdapter.viewType).setDuration(160L).start();
                    return;
                } else {
                    // The user's own pin goes to onOwnPinClick instead of animating.
                    pinCardAdapter.movementListener.onOwnPinClick(pinCardAdapter.placeholderPin);
                    return;
                }

            case 6:
                MapFragment mapFragment  = (MapFragment) owner;
                Event event  = (Event) target;
                UserProfile userProfile  = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");

                FragmentManager parentFragmentManager = mapFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                String eventId  = event.id;
                String creatorUid  = event.creatorUid;

                // Both values are checked before the fragment is built, so an event with a null id
                // or creator uid throws here.
                Intrinsics.checkNotNullParameter(eventId, "eventId");
                Intrinsics.checkNotNullParameter(creatorUid, "creatorUid");
                CommentsFragment commentsFragment  = new CommentsFragment();
                Bundle bundle = new Bundle();
                // CommentsFragment receives the event id under param1 and the creator uid under
                // param2.
                bundle.putString("param1", eventId);
                bundle.putString("param2", creatorUid);
                commentsFragment.setArguments(bundle);
                // add, unlike replace, keeps the map fragment underneath. With addToBackStack,
                // Back removes the comments screen.
                transaction.add(R.id.main_fragment_container, commentsFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();

                return;
            default:
                PackageListAdapter packageListAdapter  = (PackageListAdapter) owner;
                String packageName  = (String) target;
                int defaultMode = PackageListAdapter.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(packageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                packageListAdapter.selectedPackage = packageName;
                // Every row is rebound so the old selection loses its highlight and the new one
                // gains it.
                packageListAdapter.notifyDataSetChanged();
                PackageListAdapter.OnPackageSelectedListener packageListener  = packageListAdapter.listener;
                // The listener is optional; with none set, the selection still changes.
                if (packageListener != null) {
                    packageListener.onPackageSelected(packageName);
                    return;
                }
                return;
        }
    }
}
