package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.Event;
import app.model2.HistoryEntity;
import app.model2.SearchResultEntity;
import app.model2.UserProfile;
import app.user.SearchInteractor;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Chat view model. It starts loading as soon as it is constructed. messagesLiveData carries
 * UserProfile lists and searchLiveData carries Event lists.
 */
public final class ChatViewModel extends ViewModel {
    public final SearchInteractor interactor;
    public final com.algolia.search.client.ClientSearch client;
    public final FirebaseFirestore database;
    public Job coroutineJob;
    public final CoroutineScope scope;
    public final MutableLiveData<List<HistoryEntity>> chatsLiveData;
    public final MutableLiveData<List<SearchResultEntity>> usersLiveData;
    public final MutableLiveData<List<UserProfile>> messagesLiveData;
    public final MutableLiveData<List<Event>> searchLiveData;

    public ChatViewModel(SearchInteractor interactor, com.algolia.search.client.ClientSearch client) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(client, "client");
        this.interactor = interactor;
        this.client = client;
        this.database = FirebaseFirestore.getInstance();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.chatsLiveData = new MutableLiveData<>();
        this.usersLiveData = new MutableLiveData<>();
        this.messagesLiveData = new MutableLiveData<>();
        this.searchLiveData = new MutableLiveData<>();
        // RecentMessagesLoader is launched in scope at construction, before any caller requests
        // data.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentMessagesLoader(this, null));
    }

    /** Users whose name holds the query, from the search index, to messagesLiveData. */
    public final void searchUsers(String query) {
        ChatSearch.searchUsers(this, query);
    }

    /** Events whose name or description holds the query, from the search index, to searchLiveData. */
    public final void searchEventsApi(String query) {
        ChatSearch.searchEvents(this, query);
    }

    /** Places found for the typed text, to usersLiveData (the list the search screen shows for it). */
    public final void getMessages(String text) {
        searchEntitiesByQuery(text);
    }

    /** Places found for the query, to usersLiveData. */
    public final void searchEntitiesByQuery(String query) {
        this.interactor.repository.search(query, new ListForwarder(this));
    }

    /** Keeps a search (its title and type: 1 user, 2 place, 3 event) in the history. */
    public final void addToHistory(HistoryEntity entity) {
        ChatSearch.addToHistory(this, entity);
    }
}
