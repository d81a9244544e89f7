/*
 * Routes a click to one of nine behaviors, chosen by the type code given at construction. The two
 * Object fields are cast only inside the chosen branch, so each caller must pair a code with the
 * matching owner and item types. Several branches forward the item to a listener on the owning
 * adapter. Others slide a message row back, store a filter choice for the signed-in user, expand a
 * notification group in place, push a comments screen, or send a complaint about a user from the
 * map card.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CommentEntity;
import app.model2.Event;
import app.model2.NotificationEntity;
import app.model2.UserProfile;
import app.social.ComplaintUpdater;
import app.social.MainViewModel;
import app.ui2.CommentsFragment;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import app.viewholder.StrangerMessageViewHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity;

import io.paperdb.Paper;

import payment.CallbackAdapter2;
import app.events.EventsFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import com.google.firebase.firestore.DocumentReference;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 to 7 each have a case, and every other value falls to
     * the default complaint branch.
     */
    public final int type;
    /**
     * Owner of the clicked item: an adapter for codes 0 to 6, and a MapFragment for 7 and the
     * default. A wrong pairing fails with ClassCastException only when the click happens.
     */
    public final Object context;
    /**
     * Per-item payload for the branch, such as the child comment, view holder, notification, user,
     * route or event.
     */
    public final Object config;

    public ClickActionListener(int type, Object context, Object config) {
        this.type = type;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;

        switch (type) {

            case 0:

                CommentAdapter commentAdapter = (CommentAdapter) this.context;
                CommentEntity commentEntity = (CommentEntity) this.config;

                // These checks throw if either captured value is null, before the listener is
                // reached.
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentEntity, "$childComment");

                commentAdapter.onCommentAction.onChildCommentClick(commentEntity);
                return;

            case 1:

                MessageAdapter messageAdapter = (MessageAdapter) this.context;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.config;

                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // The reply is raised with the adapter's placeholderMessage, not with anything
                // read from the holder.
                messageAdapter.messageMovementListener.onMessageReply(
                        messageAdapter.placeholderMessage
                );

                Intrinsics.checkNotNullExpressionValue(view, "it");
                messageAdapter.playDissapearReplyAnimation(view);

                // Return message position
                View containerView = ((StrangerMessageViewHolder) holder).containerLayout;
                // Slides the swiped message container back to x = 0 over 160 ms, after the reply
                // animation has started.
                containerView.animate().x(0f).setDuration(160L).start();
                return;

            case 2:

                FilterAdapter filterAdapter = (FilterAdapter) this.context;
                FilterUserViewHolder filterUserViewHolder = (FilterUserViewHolder) this.config;

                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterUserViewHolder, "$holder");

                // Vibrate
                Context context = filterAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Object systemService = context.getSystemService("vibrator");
                // Throws if the vibrator service is missing; the pulse lasts 40 ms at the default
                // amplitude (-1).
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));

                // Animate
                FilterAdapter.animateUsersToTop(200L, filterUserViewHolder);

                // Visibility code 0 goes to the listener first and is then written under
                // user_visibility_tag, so the listener and the stored value agree.
                filterAdapter.listener.onUserVisibilityChanged(0);

                // Persist user changes
                String currentUserId = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(currentUserId);
                Paper.book(currentUserId).write("user_visibility_tag", 0);

                // Refreshes the user filter row after the new value is stored.
                filterAdapter.bindUserFilterSummary(filterUserViewHolder);
                return;

            case 3:

                FilterAdapter filterAdapter2 = (FilterAdapter) this.context;
                FilterCategoryViewHolder filterCategoryViewHolder = (FilterCategoryViewHolder) this.config;

                Intrinsics.checkNotNullParameter(filterAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(filterCategoryViewHolder, "$holder");

                //  Vibrate
                Context context2 = filterAdapter2.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Object systemService2 = context2.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService2);
                ((Vibrator) systemService2).vibrate(VibrationEffect.createOneShot(40L, -1));

                // Animate
                FilterAdapter.animateEventsToBottom(200L, filterCategoryViewHolder);

                // Same pattern as code 2, for events: code 3 is reported to the listener and
                // stored under event_visibility_tag in the user's book.
                filterAdapter2.listener.onEventVisibilityChanged(3);

                // Persist select state
                String currentUserId2 = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(currentUserId2);
                Paper.book(currentUserId2).write("event_visibility_tag", 3);
                return;

            case 4:

                NotificationAdapter2 notificationAdapter2 = (NotificationAdapter2) this.context;
                NotificationEntity notificationEntity = (NotificationEntity) this.config;

                // The filter is fixed to EVENTS, whatever the clicked notification's type.
                EventsFilter eventsFilter = EventsFilter.EVENTS;

                Intrinsics.checkNotNullParameter(notificationAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(notificationEntity, "$notification");

                Iterable allItems = notificationAdapter2.allItems;

                ArrayList sameTypeItems = new ArrayList();
                // Collects every notification in allItems that shares the clicked one's
                // notificationType.
                for (Object item : allItems) {
                    if (((NotificationEntity) item).notificationType == notificationEntity.notificationType) {
                        sameTypeItems.add(item);
                    }
                }

                // With one or no matching notification, or with the events group already open, the
                // click opens the events category instead of expanding. For example, three matches
                // and a closed group go on to the expansion below.
                if (sameTypeItems.size() <= 1 || notificationAdapter2.eventsExpanded) {
                    notificationAdapter2.listener.onCategoryClick(eventsFilter);
                    return;
                }

                // Set before the insertion, so a second click on the header takes the category
                // path above.
                notificationAdapter2.eventsExpanded = true;

                // A mutable copy of the EVENTS group, because it is both inserted into
                // notifications and stored in animatingItems.
                ArrayList groupItems = (ArrayList) CollectionsKt.toMutableList(NotificationAdapter2.getGroupItems(notificationAdapter2.allItems, eventsFilter));

                // Only groups larger than three trigger onGroupExpanded: four items call it, three
                // do not.
                if (groupItems.size() > 3) {
                    notificationAdapter2.listener.onGroupExpanded();
                }

                notificationAdapter2.animatingItems.addAll(groupItems);
                // The group goes right after the events header. The list changes before the notify
                // calls, so RecyclerView sees the new size; with the header at 2 and 4 items,
                // positions 3 to 6 are inserted.
                notificationAdapter2.notifications.addAll(notificationAdapter2.eventsHeaderPosition + 1, groupItems);
                notificationAdapter2.notifyItemChanged(notificationAdapter2.eventsHeaderPosition);
                notificationAdapter2.notifyItemRangeInserted(notificationAdapter2.eventsHeaderPosition + 1, groupItems.size());
                // Header positions after the insertion have shifted by the group size, so they are
                // recomputed last.
                notificationAdapter2.updateHeaderPositions();
                return;

            case 5:

                PeopleAdapter2 peopleAdapter2 = (PeopleAdapter2) this.context;
                UserProfile userProfile = (UserProfile) this.config;

                Intrinsics.checkNotNullParameter(peopleAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$user");

                // Hands the clicked user to the adapter's listener; nothing else changes here.
                peopleAdapter2.listener.onPersonClick(userProfile);
                return;


            case 6:

                RouteResultAdapter routeResultAdapter = (RouteResultAdapter) this.context;
                GoogleLegsArrayEntity googleLegsArrayEntity = (GoogleLegsArrayEntity) this.config;

                Intrinsics.checkNotNullParameter(routeResultAdapter, "this$0");
                Intrinsics.checkNotNullParameter(googleLegsArrayEntity, "$route");

                // Hands the chosen route leg array to the adapter's listener.
                routeResultAdapter.listener.onRouteClick(googleLegsArrayEntity);
                return;


            case 7:

                MapFragment mapFragment = (MapFragment) this.context;
                Event event = (Event) this.config;

                MapFragment mapFragment2 = mapFragment;

                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");

                Event event2 = event;

                Intrinsics.checkNotNullParameter(event2, "$event");

                FragmentManager parentFragmentManager = mapFragment.getParentFragmentManager();
                // getClass() dereferences the manager, so a null one fails here before a
                // transaction is begun.
                parentFragmentManager.getClass();

                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();

                String eventId = event2.id;
                String creatorUid = event2.creatorUid;

                // Both ids must be non-null; they are the only arguments given to
                // CommentsFragment.
                Intrinsics.checkNotNullParameter(eventId, "eventId");
                Intrinsics.checkNotNullParameter(creatorUid, "creatorUid");

                CommentsFragment commentsFragment = new CommentsFragment();

                Bundle bundle = new Bundle();

                // The event id goes under param1 and the creator uid under param2.
                bundle.putString(
                        "param1",
                        eventId
                );
                bundle.putString("param2", creatorUid);
                commentsFragment.setArguments(bundle);


                Fragment fragment = commentsFragment;

                // add, not replace, keeps the map fragment in the container beneath the comments
                // screen. addToBackStack lets Back pop the comments screen off again.
                fragmentTransaction.add(
                        R.id.main_fragment_container,
                        fragment,
                        null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


                return;

            default:

                MapFragment mapFragment3 = (MapFragment) this.context;
                UserProfile userProfile2 = (UserProfile) this.config;

                MapFragment mapFragment4 = mapFragment3;

                UserProfile currentUser2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment4, "this$0");

                UserProfile profile = userProfile2;

                Intrinsics.checkNotNullParameter(
                        profile,
                        "$user"
                );

                // Default branch: the user card is hidden before the complaint is sent.
                mapFragment3.hideUserCard();
                MainViewModel mainViewModel = mapFragment3.getRouteViewModel();

                mainViewModel.getClass();

                String complaintKey = FirebaseAuth.getInstance().getUid();

                // Reads users/{uid} for the reported profile; the profile's uid is the document
                // id.
                DocumentReference db = mainViewModel.firestore.collection("users").document(
                        profile.uid
                );

                com.google.android.gms.tasks.Task task = db.get();

                // Once the read succeeds, CallbackAdapter2 with code 9 runs the ComplaintUpdater
                // built from that document and the current user's uid.
                ComplaintUpdater transaction = new ComplaintUpdater(db, complaintKey);

                task.addOnSuccessListener(new CallbackAdapter2(9, transaction));

                View view2 = mapFragment3.userCardPopupComplainBtn;

                // The complain button is dimmed to 40 percent and disabled at once, without
                // waiting for the read. If the button field was never set,
                // UninitializedPropertyAccessException is thrown instead.
                if (view2 != null) {
                    view2.setAlpha(0.4f);

                    View view3 = mapFragment3.userCardPopupComplainBtn;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupComplainBtn");
                        throw null;
                    }

                    view3.setEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userCardPopupComplainBtn");
                throw null;

        }
    }
}
