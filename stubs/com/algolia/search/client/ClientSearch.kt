// Replacement for the Algolia search client (not served; Algolia is a hosted search server). Its
// indices are the records of the Firestore replacement: index "userSearch" searches the collection
// "users", "eventSearch" the collection "events" (the index name less "Search", plus "s").
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.google.firebase.firestore.FirebaseFirestore

class ClientSearch(private val firestore: FirebaseFirestore) {
    fun initIndex(indexName: IndexName): Index = Index(firestore, indexName)
}
