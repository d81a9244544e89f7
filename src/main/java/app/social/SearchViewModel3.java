/*
 * Holds the Algolia search client, a Firestore instance and the results LiveData; EventShareAction
 * uses db to update events when sharing. The constructor only stores these and starts no work.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserProfile;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel3 extends ViewModel {
    public final com.algolia.search.client.ClientSearch algoliaClient;

    public final FirebaseFirestore db;
    public final MutableLiveData<List<UserProfile>> results;

    public SearchViewModel3(com.algolia.search.client.ClientSearch algoliaSearchClient) {
        // Throws if the client is null.
        Intrinsics.checkNotNullParameter(algoliaSearchClient, "algoliaSearchClient");
        this.algoliaClient = algoliaSearchClient;
        this.db = FirebaseFirestore.getInstance();
        this.results = new MutableLiveData<>();
    }
}
