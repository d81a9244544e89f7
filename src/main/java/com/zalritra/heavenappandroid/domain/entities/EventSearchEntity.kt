/*
 * Holds one event search hit, its objectID, name and description, serializable and kept through
 * shrinking.
 */
package com.zalritra.heavenappandroid.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EventSearchEntity(
    val objectID: String,
    val name: String,
    val description: String
)
