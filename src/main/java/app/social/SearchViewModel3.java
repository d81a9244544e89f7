package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserProfile;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel3 extends ViewModel {
    public final o3.a_2 algoliaClient;

    public final FirebaseFirestore db;
    public final MutableLiveData<List<UserProfile>> results;

    public SearchViewModel3(o3.a_2 algoliaSearchClient) {
        // Throws at construction on a null client.
        Intrinsics.checkNotNullParameter(algoliaSearchClient, "algoliaSearchClient");
        this.algoliaClient = algoliaSearchClient;
        this.db = FirebaseFirestore.getInstance();
        // results starts with no value.
        this.results = new MutableLiveData<>();
    }
}
