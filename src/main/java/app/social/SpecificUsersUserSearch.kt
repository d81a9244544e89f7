package app.social

import com.algolia.search.client.Index
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A user search whose results SecondaryUserCollector posts to SearchViewModel5.profilesLiveData (the list of found users). */
class SpecificUsersUserSearch(
    private val index: Index,
    private val query: String,
    private val viewModel: SearchViewModel5,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchUserDocuments(index, query, viewModel.firestore, viewModel.profilesLiveData::setValue) { hit, currentUser, users, counter ->
        @Suppress("UNCHECKED_CAST")
        (SecondaryUserCollector(currentUser, hit.objectID, users, counter, viewModel, FloatArray(1)) as Function1<Any?, Any?>)
    }
}
