package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import app.core.CoroutineScopes;
import app.search.AlgoliaSearchClient;
import app.ui2.FirestoreDocumentListener;
import app.user.EventInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes resultCount and eventData. Both are assigned before the constructor registers two
 * listeners that receive this: one under "users" and one on "eventData" under "constants".
 */
public final class SearchViewModel4 extends ViewModel {
   public final MutableLiveData<Integer> resultCount;
   public final MutableLiveData<Map<String, Integer>> eventData;
   public final EventInteractor eventInteractor;
   public final AlgoliaSearchClient algoliaSearchClient;

   public SearchViewModel4(EventInteractor interactor, AlgoliaSearchClient algoliaSearchClient) {
      super();
      Intrinsics.f(interactor, "interactor");
      Intrinsics.f(algoliaSearchClient, "algoliaSearchClient");
      this.eventInteractor = interactor;
      this.algoliaSearchClient = algoliaSearchClient;
      FirebaseFirestore firestore = CoroutineScopes.firestore();
      new MutableLiveData();
      this.resultCount = new MutableLiveData<>();
      this.eventData = new MutableLiveData<>();
      androidx.activity.l_2.a(firestore.a("users")).a(new UserDocumentListener(this, 1));
      firestore.a("constants").m("eventData").a(new FirestoreDocumentListener(1, this));
   }
}
