/*
 * Dispatches a click to one of nine actions chosen by the_switch, and casts onTouch and setOf to
 * the two objects that action needs. Cases 0 to 5 pass the tap to a listener held by a list
 * adapter: messages, filters, notifications, people, search results or event cards. Cases 6 and 7,
 * and any other value, act on a MapFragment. Only the caller ties each switch value to its
 * argument types, so a mismatch shows up as a ClassCastException inside onClick.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Event;
import app.model2.NotificationEntity;
import app.model2.SearchResultEntity;
import app.model2.UserProfile;
import app.social.MainViewModel;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.MyMessageViewHolder2;
import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 each have their own case, and any other value
     * takes the default, which expects a MapFragment and a UserProfile.
     */
    public final int the_switch;
    /**
     * First object of the chosen action, usually the adapter or fragment that owns the clicked
     * view. Its runtime type must match the branch chosen by the_switch.
     */
    public final Object onTouch;
    /**
     * Second object of the action: the holder, model item or fragment it works on. Case 6 reverses
     * the usual order, so a Dialog is in onTouch and the MapFragment is here.
     */
    public final Object setOf;

    public ActionClickListener4(int the_switch, Object onTouch, Object setOf) {
        this.the_switch = the_switch;
        this.onTouch = onTouch;
        this.setOf = setOf;
    }

    public void onClick(View view) {
        int i = this.the_switch;
        switch (i) {
            case 0: {
                MessageAdapter adapter = (MessageAdapter) this.onTouch;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.setOf;
                // Throws if either captured object is null, before any side effect runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // The listener learns that the reply was closed before the disappear animation
                // starts, and it receives the adapter's placeholderMessage rather than a real
                // message.
                adapter.messageMovementListener.onReplyClosed(adapter.placeholderMessage);

                Intrinsics.checkNotNullExpressionValue(view, "it");
                adapter.playDissapearReplyAnimation(view);
                MyMessageViewHolder2 forwardHolder = (MyMessageViewHolder2) holder;
                // Slides the message container back to x = 0 over 160 ms. The cast above expects a
                // MyMessageViewHolder2, and the listener has already been told by the time it
                // runs.
                forwardHolder.containerConstraintLayout.animate().x(0.0F).setDuration(160L).start();
                break;
            }
            case 1: {
                FilterAdapter filterAdapter = (FilterAdapter) this.onTouch;
                FilterCategoryViewHolder filterHolder = (FilterCategoryViewHolder) this.setOf;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterHolder, "$holder");

                Context context = filterAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");

                // getSystemService can return null, and the checkNotNull below turns that into an
                // exception before vibrate is reached.
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                Intrinsics.checkNotNull(vibrator);
                // A 40 ms one-shot pulse at the default amplitude (-1).
                vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));

                // The visibility choice 1 is applied in three places in turn: the row animation,
                // the adapter's listener, and a Paper book named by the signed-in user's id, so
                // the setting is stored per account.
                FilterAdapter.animateEventsToLeft(200L, filterHolder);
                filterAdapter.listener.onVisibilityChanged(1);

                // getUid is null when no one is signed in. checkNotNull then throws after the
                // vibration and the listener call have already happened, and nothing is written.
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                Paper.book(uid).write("event_visibility_tag", 1);
                break;
            }
            case 2: {
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2) this.onTouch;
                NotificationEntity entity = (NotificationEntity) this.setOf;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(entity, "$notification");

                notificationAdapter.listener.onNotificationClick(entity.notificationType);
                break;
            }
            case 3: {
                PeopleAdapter adapter2 = (PeopleAdapter) this.onTouch;
                UserProfile userProfile = (UserProfile) this.setOf;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$user");

                adapter2.personListener.onPersonClick(userProfile);
                break;
            }
            case 4: {
                SearchResultAdapter searchAdapter = (SearchResultAdapter) this.onTouch;
                SearchResultEntity searchEntity = (SearchResultEntity) this.setOf;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(searchEntity, "$searchResultEntity");

                searchAdapter.listener.onItemSelected(searchEntity);
                break;
            }
            case 5: {
                EventCardAdapter adapter3 = (EventCardAdapter) this.onTouch;
                Event event = (Event) this.setOf;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");

                adapter3.onEventCardClick.onEventClick(event);
                break;
            }
            case 6: {
                Dialog dialog = (Dialog) this.onTouch;
                MapFragment mapFragment = (MapFragment) this.setOf;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");

                // Closes the dialog first, then records on the fragment that the event card was
                // dismissed.
                dialog.dismiss();
                mapFragment.eventCardDismissed = true;
                break;
            }
            case 7: {
                MapFragment mapFragment = (MapFragment) this.onTouch;
                Event event2 = (Event) this.setOf;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");

                // Hides the popup before the event goes to the route view model's eventInteractor.
                mapFragment.hideEventPopup();

                MainViewModel routeVm = mapFragment.getRouteViewModel();
                routeVm.eventInteractor.onEventSelected(event2);
                break;
            }
            default: {
                MapFragment mapFragment = (MapFragment) this.onTouch;
                UserProfile user = (UserProfile) this.setOf;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");

                // Same order as case 7: the user card is hidden first, then the user is handed to
                // userInteractor.
                mapFragment.hideUserCard();
                MainViewModel userVm = mapFragment.getRouteViewModel();
                userVm.userInteractor.onUserSelected(user);
                break;
            }
        }
    }
}
