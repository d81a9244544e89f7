package app.social

import com.algolia.search.client.Index
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A user search whose results UserEntityMapper posts to SearchViewModel3.results. */
class ShareEventUserSearch(
    private val index: Index,
    private val query: String,
    private val viewModel: SearchViewModel3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchUserDocuments(index, query, viewModel.db, viewModel.results::postValue) { hit, currentUser, users, counter ->
        @Suppress("UNCHECKED_CAST")
        (UserEntityMapper(hit, currentUser, users, counter, viewModel, FloatArray(1)) as Function1<Any?, Any?>)
    }
}
