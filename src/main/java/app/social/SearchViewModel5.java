/*
 * Holds a search client passed in by the caller, the default Firestore instance, and two LiveData
 * lists of profiles that start with no value. The uid lookup is handed to UserLookups, which
 * receives this view model itself.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserProfile;
import com.algolia.search.client.ClientSearch;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchViewModel5 extends ViewModel {
    public final MutableLiveData<List<UserProfile>> profilesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<UserProfile>> searchResultsLiveData = new MutableLiveData<>();
    public final ClientSearch algoliaSearchClient;
    public final FirebaseFirestore firestore;

    public SearchViewModel5(ClientSearch algoliaSearchClient) {
        // Throws before any field is set if the client is null; Firestore is fetched after this
        // check.
        Intrinsics.checkNotNullParameter(algoliaSearchClient, "algoliaSearchClient");
        this.algoliaSearchClient = algoliaSearchClient;
        // Firestore comes from FirebaseFirestore.getInstance(), not from the caller.
        this.firestore = FirebaseFirestore.getInstance();
    }

    /** Posts to searchResultsLiveData the profiles of the users with these uids. */
    public final void searchUsersByUids(List<String> uids) {
        // The caller's list is passed on as it is; this method posts nothing itself.
        UserLookups.searchUsersByUids(this, uids);
    }
}
