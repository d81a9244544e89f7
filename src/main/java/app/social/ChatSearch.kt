package app.social

import app.history.room.HistoryDao
import app.model2.HistoryEntity
import app.model2.UserProfile
import app.ui2.MapFragment
import com.algolia.search.helper.deserialize
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.google.firebase.Timestamp
import com.zalritra.heavenappandroid.domain.entities.EventSearchEntity
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import payment.ListenerWrapper
import java.util.Date
import app.history.room.HistoryEntity as StoredHistoryEntity

/**
 * The search screen's work for ChatViewModel: users ("userSearch") and events ("eventSearch") from
 * the search index, each hit completed from its Firestore document, and the search history kept in
 * Room (the RoomHistoryDao of the app's Koin graph).
 */
object ChatSearch {
    private val history: HistoryDao
        get() = KoinJavaComponent.get(HistoryDao::class.java, StringQualifier("RoomHistoryDao"))

    @JvmStatic
    fun searchUsers(viewModel: ChatViewModel, query: String) {
        viewModel.scope.launch {
            val hits = viewModel.client.initIndex(IndexName("userSearch")).search(Query(query), null).hits
                .deserialize(UserSearchEntity.serializer())
            if (hits.isEmpty()) viewModel.messagesLiveData.postValue(emptyList())
            val currentUser = MapFragment.currentUser ?: UserProfile(
                "", null, "", "", "", 3, -1, 13, emptyList(), false, Timestamp(Date()), emptyList(), "",
                true, 0, emptyList(), null, emptyList(), emptyList()
            )
            val users = ArrayList<UserProfile>()
            val count = Ref.IntRef()
            hits.forEach { hit ->
                count.element++
                viewModel.database.collection("users").document(hit.objectID).get().addOnSuccessListener(
                    ListenerWrapper(0, UserSearchMapper(hit, currentUser, users, count, viewModel, FloatArray(1)))
                ).addOnFailureListener { if (--count.element == users.size) viewModel.messagesLiveData.postValue(users) }
            }
        }
    }

    @JvmStatic
    fun searchEvents(viewModel: ChatViewModel, query: String) {
        viewModel.scope.launch {
            val hits = ArrayList(viewModel.client.initIndex(IndexName("eventSearch")).search(Query(query), null).hits
                .deserialize(EventSearchEntity.serializer()))
            if (hits.isEmpty()) viewModel.searchLiveData.postValue(emptyList())
            val events = ArrayList<app.model2.Event>()
            val count = Ref.IntRef()
            hits.forEach { hit ->
                count.element++
                viewModel.database.collection("events").document(hit.objectID).get().addOnSuccessListener(
                    ListenerWrapper(0, EventMapper(events, count, hits, viewModel))
                )
            }
        }
    }

    suspend fun postHistory(viewModel: ChatViewModel, text: String) {
        @Suppress("UNCHECKED_CAST")
        val stored = (history.getAll() as Flow<List<StoredHistoryEntity>>).first()
        viewModel.chatsLiveData.postValue(
            stored.filter { it.title.contains(text, ignoreCase = true) }.map { HistoryEntity(it.title, it.type) }
        )
    }

    /** Deletes every stored search. */
    suspend fun clearHistory() {
        history.deleteAll()
    }

    /** Stores a search, then posts the history again for the screen's list. */
    @JvmStatic
    fun addToHistory(viewModel: ChatViewModel, entity: HistoryEntity) {
        viewModel.scope.launch {
            history.insert(StoredHistoryEntity(0, entity.type, entity.title))
            postHistory(viewModel, "")
        }
    }
}

/** Loads the stored searches once the search screen's view model is created. */
class RecentMessagesLoader(val viewModel: ChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatSearch.postHistory(viewModel, "")
}

/** Posts the stored searches again, after the history was cleared. */
class HistoryRequestsContinuation(val viewModel: ChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatSearch.postHistory(viewModel, "")
}
