package app.user;

import app.model2.Event;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function1;
import payment.ComplainAdder;
import payment.EventDeleter;
import payment.EventMediaUploader;
import payment.PinnedEventLookup;
import payment.SaveEventHandler;

/** Event use cases; each screen reaches the event repository (EventMediaUploader) through it. */
public final class EventInteractor {
    public final EventMediaUploader mediaUploader;
    /** The same repository, under the names the other event screens read. */
    public final EventMediaUploader uploader;
    public final EventMediaUploader eventMediaUploader;

    public EventInteractor(EventMediaUploader eventRepository) {
        this.mediaUploader = eventRepository;
        this.uploader = eventRepository;
        this.eventMediaUploader = eventRepository;
    }

    /** Likes the event for the current user, or takes the like back (events where id = event.id). */
    public final void showEvent(Event event) {
        forEvent(event, new PinnedEventLookup(uploader, FirebaseAuth.getInstance().getUid()));
    }

    /** Saves the event for the current user (savedBy). */
    public final void updateEvent(Event event) {
        forEvent(event, new SaveEventHandler(uploader));
    }

    /** Files the current user's complaint about the event (complains). */
    public final void changeEvent(Event event) {
        forEvent(event, new ComplainAdder(uploader));
    }

    /** Deletes the event. */
    public final void removeEvent(Event event) {
        forEvent(event, new EventDeleter(uploader));
    }

    // The same actions under the names the map's event card and popup buttons call.
    public final void toggleEventLike(Event event) {
        showEvent(event);
    }

    public final void handleEvent(Event event) {
        updateEvent(event);
    }

    public final void onEventSelected(Event event) {
        changeEvent(event);
    }

    private void forEvent(Event event, Function1 handler) {
        uploader.firestore.collection("events").whereEqualTo("id", event.id).get().addOnSuccessListener(handler::invoke);
    }
}
