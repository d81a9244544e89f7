// Replacement for the Algolia search client (not served): the text to search for.
package com.algolia.search.model.search

data class Query(val query: String? = null)
