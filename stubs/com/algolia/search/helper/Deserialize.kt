// Replacement for the Algolia search client (not served): turns hits into the caller's records.
package com.algolia.search.helper

import com.algolia.search.model.response.ResponseSearch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

private val json = Json { ignoreUnknownKeys = true }

fun <T> List<ResponseSearch.Hit>.deserialize(deserializer: DeserializationStrategy<T>): List<T> =
    map { json.decodeFromJsonElement(deserializer, it.json) }
