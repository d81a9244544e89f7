// Replacement for the Algolia search client (not served): the hits of one search, each a record as JSON.
package com.algolia.search.model.response

import kotlinx.serialization.json.JsonObject

data class ResponseSearch(val hits: List<Hit>) {
    data class Hit(val json: JsonObject)
}
