// Replacement for the Algolia search client (not served): one index, searched in the Firestore
// replacement's collection named like it. A record is a hit when one of its searchable fields
// (users: username; events: name, description) contains every word (letters and digits) of the query, ignoring case;
// an empty query matches every record. Each hit carries objectID (the document id) and those fields.
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.transport.RequestOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class Index(private val firestore: FirebaseFirestore, val indexName: IndexName) {
    private val collection = indexName.raw.removeSuffix("Search") + "s"
    private val fields = if (collection == "users") listOf("username") else listOf("name", "description")

    suspend fun search(query: Query = Query(), requestOptions: RequestOptions? = null): ResponseSearch {
        val words = (query.query ?: "").lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotBlank() }
        val documents = suspendCoroutine<List<DocumentSnapshot>> { result ->
            firestore.collection(collection).get().addOnCompleteListener { task ->
                if (task.isSuccessful) result.resume(task.result.documents) else result.resumeWithException(task.exception!!)
            }
        }
        val hits = documents.filter { doc ->
            words.all { word -> fields.any { (doc.get(it) as? String)?.lowercase()?.contains(word) == true } }
        }.map { doc ->
            ResponseSearch.Hit(buildJsonObject {
                put("objectID", JsonPrimitive(doc.id))
                fields.forEach { put(it, JsonPrimitive(doc.get(it) as? String ?: "")) }
            })
        }
        return ResponseSearch(hits)
    }
}
