package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import app.ui2.FirestoreDocumentListener;
import app.user.NotificationsInteractor;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Holds loading, unread-count, enabled and permission state for notifications.
 */
public final class NotificationFlagsViewModel extends ViewModel {
   public final MutableLiveData<Boolean> hasPermission;
   public final MutableLiveData<Boolean> isEnabled;
   public final NotificationsInteractor notificationsInteractor;
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<Integer> unreadCount;
   /** notificationsInteractor, as the settings switches name it. */
   public final NotificationsInteractor value;
   private ListenerRegistration flagsRegistration;

   public NotificationFlagsViewModel(NotificationsInteractor notificationsInteractor) {
      super();
      Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
      this.notificationsInteractor = notificationsInteractor;
      this.value = notificationsInteractor;
      FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      this.isLoading = new MutableLiveData<>();
      this.unreadCount = new MutableLiveData<>();
      this.isEnabled = new MutableLiveData<>();
      this.hasPermission = new MutableLiveData<>();
      // All four fields are assigned before the listener receives this, so they exist before any
      // callback can reach them.
      flagsRegistration = firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new FirestoreDocumentListener(2, this));
   }

   @Override
   protected void onCleared() {
      flagsRegistration.remove();
      super.onCleared();
   }
}
