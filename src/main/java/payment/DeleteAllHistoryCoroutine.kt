package payment

import app.social.ChatSearch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the whole search history, in the places search repository's scope. */
class DeleteAllHistoryCoroutine(val repository: PlacesSearchRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatSearch.clearHistory()
}
