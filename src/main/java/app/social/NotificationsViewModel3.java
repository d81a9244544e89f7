/*
 * Reads the signed-in user's notifications document once, when the view model is built. The read
 * goes through the interactor's notification sender. On success, NotificationSnapshotHandler runs
 * with that sender, an empty list to fill and the forwarder. The notifications LiveData is the
 * only state exposed.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;

import java.util.ArrayList;
import java.util.List;

import app.model2.NotificationEntity;
import app.user.NotificationsInteractor;
import payment.CallbackDispatcher;
import payment.NotificationSender;
import payment.NotificationSnapshotHandler;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Starts the notifications load from the constructor. It hands the handler a fresh list and a
 * ListForwarder2 bound to this view model.
 */
public final class NotificationsViewModel3 extends ViewModel {
   public final MutableLiveData<List<NotificationEntity>> notifications;
   public final NotificationsInteractor notificationsInteractor;

   public NotificationsViewModel3(NotificationsInteractor notificationsInteractor) {
      super();
      Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
      this.notificationsInteractor = notificationsInteractor;
      FirebaseFirestore.getInstance();
      this.notifications = new MutableLiveData<>();
      ListForwarder2 listener = new ListForwarder2(this);
      NotificationSender sender = notificationsInteractor.notificationSender;
      sender.getClass();
      ArrayList notifications = new ArrayList<>();
      CollectionReference collection = sender.firestore.collection("notifications");
      String uid = FirebaseAuth.getInstance().getUid();
      // Kotlin's checkNotNull throws a NullPointerException when no user is signed in, so
      // construction fails before any read starts.
      Intrinsics.checkNotNull(uid);
      // This is a single get(), not a snapshot listener. Later changes to the document are not
      // seen, and there is no registration to remove in onCleared.
      com.google.android.gms.tasks.Task task = collection.document(uid).get();
      NotificationSnapshotHandler handler = new NotificationSnapshotHandler(sender, notifications, listener);
      task.addOnSuccessListener(new CallbackDispatcher(2, handler));
   }
}
