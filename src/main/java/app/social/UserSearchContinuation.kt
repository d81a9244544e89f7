package app.social

import app.model2.UserProfile
import app.ui2.MapFragment
import com.algolia.search.client.Index
import com.algolia.search.helper.deserialize
import com.algolia.search.model.search.Query
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the index for the query, then loads each hit's user document and hands it to the mapper that
 * mapperFor makes; the mappers build the profiles and post them once every hit is handled. A document
 * that can't be read is left out, as a banned user is, and post hands on the others when it is the last.
 */
internal suspend fun searchUserDocuments(
    index: Index,
    query: String,
    db: FirebaseFirestore,
    post: (List<UserProfile>) -> Unit,
    mapperFor: (hit: UserSearchEntity, currentUser: UserProfile, users: ArrayList<UserProfile>, counter: Ref.IntRef) -> Function1<Any?, Any?>
) {
    val hits = index.search(Query(query), null).hits.deserialize(UserSearchEntity.serializer())
    // Distances are measured from the signed-in user; with no profile loaded, from nowhere (0).
    val currentUser = MapFragment.currentUser ?: UserProfile(
        "", null, "", "", "", 3, -1, 13, emptyList(), false, Timestamp(Date()), emptyList(), "",
        true, 0, emptyList(), null, emptyList(), emptyList()
    )
    val users = ArrayList<UserProfile>()
    val counter = Ref.IntRef().apply { element = hits.size }
    withContext(Dispatchers.Main) {
        hits.forEach { hit ->
            val mapper = mapperFor(hit, currentUser, users, counter)
            db.collection("users").document(hit.objectID).get().addOnSuccessListener { mapper.invoke(it) }
                .addOnFailureListener { if (--counter.element == users.size) post(users) }
        }
    }
}

/** A user search whose results UserDocumentMapper posts to SearchViewModel.results. */
class UserSearchContinuation(
    private val index: Index,
    private val query: String,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchUserDocuments(index, query, viewModel.firestore, viewModel.results::postValue) { hit, currentUser, users, counter ->
        @Suppress("UNCHECKED_CAST")
        (UserDocumentMapper(currentUser, hit.objectID, users, counter, viewModel, FloatArray(1)) as Function1<Any?, Any?>)
    }
}
