package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.Event;
import app.model2.HistoryEntity;
import app.model2.SearchResultEntity;
import app.model2.UserProfile;
import app.user.SearchInteractor;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/**
 * Chat view model. It starts loading as soon as it is constructed. messagesLiveData carries
 * UserProfile lists and searchLiveData carries Event lists.
 */
public final class ChatViewModel extends j0_2 {
    public final SearchInteractor interactor;
    public final o3.a_2 client;
    public final FirebaseFirestore database;
    public gi.z1_2 coroutineJob;
    public final li.d_2 scope;
    public final v_2<List<HistoryEntity>> chatsLiveData;
    public final v_2<List<SearchResultEntity>> usersLiveData;
    public final v_2<List<UserProfile>> messagesLiveData;
    public final v_2<List<Event>> searchLiveData;

    public ChatViewModel(SearchInteractor interactor, o3.a_2 client) {
        xh.i_2.f(interactor, "interactor");
        xh.i_2.f(client, "client");
        this.interactor = interactor;
        this.client = client;
        this.database = e0.k_2.E();
        this.scope = e0.k_2.a(gi.s0_2.c);
        this.chatsLiveData = new v_2<>();
        this.usersLiveData = new v_2<>();
        this.messagesLiveData = new v_2<>();
        this.searchLiveData = new v_2<>();
        // RecentMessagesLoader is launched in scope at construction, before any caller requests
        // data.
        androidx.fragment.app.s0_2.u(scope, null, 0, new RecentMessagesLoader(this, null), 3);
    }
}
