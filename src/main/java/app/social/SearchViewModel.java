/*
 * View model that holds a search client, the default Firestore instance and two empty LiveData
 * slots for lists of user profiles. The constructor only wires these together.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserProfile;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends ViewModel {

    public final com.algolia.search.client.ClientSearch searchClient;
    public final FirebaseFirestore firestore;
    public final MutableLiveData<List<UserProfile>> results;
    public final MutableLiveData<List<UserProfile>> pagedResults;

    public SearchViewModel(com.algolia.search.client.ClientSearch algoliaSearchClient) {
        // A null client is rejected at construction instead of at first use.
        Intrinsics.checkNotNullParameter(algoliaSearchClient, "algoliaSearchClient");
        this.searchClient = algoliaSearchClient;
        this.firestore = FirebaseFirestore.getInstance();
        this.results = new MutableLiveData<>();
        this.pagedResults = new MutableLiveData<>();
    }
}
