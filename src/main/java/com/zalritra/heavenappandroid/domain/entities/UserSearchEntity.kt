/*
 * Holds one user search hit, a username and objectID, serializable and kept through shrinking.
 */
package com.zalritra.heavenappandroid.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserSearchEntity(
    val username: String,
    val objectID: String
)
