package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Map;

import com.algolia.search.client.ClientSearch;
import app.ui2.FirestoreDocumentListener;
import app.user.EventInteractor;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Exposes resultCount and eventData. Both are assigned before the constructor registers two
 * listeners that receive this: one under "users" and one on "eventData" under "constants".
 */
public final class SearchViewModel4 extends ViewModel {
   public final MutableLiveData<Integer> resultCount;
   public final MutableLiveData<Map<String, Integer>> eventData;
   public final EventInteractor eventInteractor;
   public final ClientSearch algoliaSearchClient;
   private final ListenerRegistration userRegistration;
   private final ListenerRegistration eventDataRegistration;

   public SearchViewModel4(EventInteractor interactor, ClientSearch algoliaSearchClient) {
      super();
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(algoliaSearchClient, "algoliaSearchClient");
      this.eventInteractor = interactor;
      this.algoliaSearchClient = algoliaSearchClient;
      FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      new MutableLiveData();
      this.resultCount = new MutableLiveData<>();
      this.eventData = new MutableLiveData<>();
      this.userRegistration = firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new UserDocumentListener(this, 1));
      this.eventDataRegistration = firestore.collection("constants").document("eventData").addSnapshotListener(new FirestoreDocumentListener(1, this));
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      userRegistration.remove();
      eventDataRegistration.remove();
   }
}
