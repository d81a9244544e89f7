/*
 * Exposes Firestore events and event ids as LiveData and owns two snapshot listeners. One is on
 * the events collection and is restarted by loadEvents; the other is on the signed-in user's
 * notifications document. The constructor starts both, and onCleared removes both so no callback
 * outlives the view model. Deletion goes through the event interactor's uploader, which looks
 * events up by their id field and hands the result to a callback.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

import app.model2.Event;
import app.user.EventInteractor;
import app.user.NotificationsInteractor;
import payment.EventMediaUploader;
import payment.MainConstantConsumer;
import payment.RemovePinnedUserCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import com.google.firebase.auth.FirebaseAuth;

public final class EventsViewModel extends ViewModel {
   public final MutableLiveData<List<Event>> events;
   public final FirebaseFirestore firestore;
   public final EventInteractor eventInteractor;
   public final MutableLiveData<List<String>> eventIds;
   public final NotificationsInteractor notificationsInteractor;
   private ListenerRegistration eventsRegistration;
   private ListenerRegistration notificationsRegistration;

   public EventsViewModel(EventInteractor eventInteractor, NotificationsInteractor notificationsInteractor) {
      super();
      Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
      Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
      this.eventInteractor = eventInteractor;
      this.notificationsInteractor = notificationsInteractor;
      this.events = new MutableLiveData<>();
      this.eventIds = new MutableLiveData<>();
      this.firestore = FirebaseFirestore.getInstance();
      this.loadEvents();
      // The notifications document id is the current user's uid, and the listener receives this
      // view model.
      this.notificationsRegistration = this.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new ProfileSnapshotListener(this, 1));
   }

   public final void loadEvents() {
      // Each load gets a fresh counter and list, so a restarted listener does not add onto the
      // previous run's results.
      IntRef counter = new IntRef();
      ArrayList events = new ArrayList<>();
      // Removing the old registration first keeps a single events listener alive; without it every
      // refresh would stack another listener that fires on each change.
      if (this.eventsRegistration != null) {
         this.eventsRegistration.remove();
      }
      this.eventsRegistration = FirebaseFirestore.getInstance().collection("events").addSnapshotListener(new SnapshotHandler(counter, events, this, 1));
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      if (this.eventsRegistration != null) {
         this.eventsRegistration.remove();
      }
      if (this.notificationsRegistration != null) {
         this.notificationsRegistration.remove();
      }
   }

   public final void deleteEvent(Event event) {
      Intrinsics.checkNotNullParameter(event, "event");
      EventInteractor eventInteractor = this.eventInteractor;
      // getClass() here only makes a null reference fail at once with a NullPointerException.
      eventInteractor.getClass();
      EventMediaUploader uploader = eventInteractor.eventMediaUploader;
      uploader.getClass();
      // Matches events on their id field, not on the document id. The query runs once, and only a
      // success listener is attached, so a failed query does nothing.
      com.google.android.gms.tasks.Task task = uploader.firestore.collection("events").whereEqualTo("id", event.id).get();
      RemovePinnedUserCallback callback = new RemovePinnedUserCallback(uploader);
      task.addOnSuccessListener(new MainConstantConsumer(0, callback));
   }

   /** Loads the events again, when the pins screen is shown again. */
   public final void refresh() {
      this.loadEvents();
   }

   /** The pin swiped away on the pins screen: its event is deleted. */
   public final void selectEvent(Event event) {
      this.deleteEvent(event);
   }
}
