/*
 * Toggles the user's attendance on an event card in the map screen. The going flag and the
 * active-user count are Ref holders shared with the code that built the listener, so each click
 * reads and changes the same values. On each click the count moves by one, the free-places text
 * and the route button label are rewritten, and a Firestore query for the event by id is started,
 * with a success handler that differs by direction. The flag is flipped last, so the next click
 * takes the other branch.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import com.zalritra.heavenappandroid.R;

import app.model2.Event;
import app.model2.UserProfile;
import app.social.MainViewModel;
import app.user.EventInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import payment.ActionDispatcher;
import payment.ActivePeopleUpdater;
import payment.EventMediaUploader;
import payment.ListenerDispatcher;
import payment.UpdateActivePeople;

public final class EventCardClickListener implements View.OnClickListener {
    
    /**
     * Mutable box; its value picks the branch on each click and is inverted afterwards.
     */
    public final Ref.BooleanRef isGoingToEvent;
    public final MapFragment fragment;
    /**
     * Count shown on the card; it is pre-incremented or pre-decremented in place, so the change
     * persists across clicks.
     */
    public final Ref.IntRef activeUsersCount;
    public final Event event;

    public EventCardClickListener(Ref.BooleanRef booleanRef, MapFragment mapFragment, Ref.IntRef intRef, Event event) {
        
        this.isGoingToEvent = booleanRef;
        this.fragment = mapFragment;
        this.activeUsersCount = intRef;
        this.event = event;
    }

    public void onClick(View view) {
        Ref.BooleanRef isGoingToEvent = this.isGoingToEvent;
        MapFragment fragment = this.fragment;
        Ref.IntRef activeUsersCount = this.activeUsersCount;
        Event event = this.event;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(isGoingToEvent, "$isIGoToEvent");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activeUsersCount, "$activeUsersSize");
        Intrinsics.checkNotNullParameter(event, "$event");
        // Flag true raises the count, e.g. 3 of 10 becomes 4 and the text shows 4 and 10, and the
        // button then reads i_go; flag false lowers the count and shows cancel.
        if (isGoingToEvent.element) {
            TextView textView = fragment.eventCardFreePlacesTextView;
            if (textView != null) {
                textView.setText(fragment.getString(R.string.there_are_places_left_of, new Object[]{Integer.valueOf(++activeUsersCount.element), Integer.valueOf(event.maxPeople)}));
                MainViewModel routeViewModel = fragment.getRouteViewModel();
                Objects.requireNonNull(routeViewModel);
                EventInteractor eventInteractor = routeViewModel.eventInteractor;
                String uid = event.id;
                Objects.requireNonNull(eventInteractor);
                EventMediaUploader eventMediaUploader = eventInteractor.mediaUploader;
                Objects.requireNonNull(eventMediaUploader);
                // The query matches documents whose id field equals event.id. Its result goes to
                // ActivePeopleUpdater, and the click returns without waiting for it.
                eventMediaUploader.firestore.collection("events").whereEqualTo("id", uid).get().addOnSuccessListener(new ListenerDispatcher(1, new ActivePeopleUpdater(eventMediaUploader)));
                TextView textView2 = fragment.eventCardRouteTextView;
                if (textView2 != null) {
                    textView2.setText(fragment.getString(R.string.i_go));
                    // The flag is cleared only after both views are updated, so a missing view
                    // throws before the flag changes but after the count has.
                    isGoingToEvent.element = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventCardRouteTextView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("eventCardFreePlacesTextView");
            throw null;
        }
        TextView textView3 = fragment.eventCardFreePlacesTextView;
        if (textView3 != null) {
            textView3.setText(fragment.getString(R.string.there_are_places_left_of, new Object[]{Integer.valueOf(--activeUsersCount.element), Integer.valueOf(event.maxPeople)}));
            MainViewModel routeViewModel2 = fragment.getRouteViewModel();
            Objects.requireNonNull(routeViewModel2);
            EventInteractor eventInteractor2 = routeViewModel2.eventInteractor;
            String uid2 = event.id;
            Objects.requireNonNull(eventInteractor2);
            EventMediaUploader eventMediaUploader2 = eventInteractor2.mediaUploader;
            Objects.requireNonNull(eventMediaUploader2);
            // Same query as the other branch, but UpdateActivePeople handles the result.
            eventMediaUploader2.firestore.collection("events").whereEqualTo("id", uid2).get().addOnSuccessListener(new ActionDispatcher(1, new UpdateActivePeople(eventMediaUploader2)));
            TextView textView4 = fragment.eventCardRouteTextView;
            if (textView4 != null) {
                textView4.setText(fragment.getString(R.string.cancel));
                isGoingToEvent.element = true;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("eventCardRouteTextView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventCardFreePlacesTextView");
        throw null;
    }
}
