// Replacement for the Algolia search client (not served; its search is a hosted server): the name of an index.
package com.algolia.search.model

data class IndexName(val raw: String)
