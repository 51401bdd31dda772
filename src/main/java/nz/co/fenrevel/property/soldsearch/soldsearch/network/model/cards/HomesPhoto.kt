/*
 * Pairs a photo key with its image URLs from capitalized JSON fields.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is public; both fields default to null when missing.
 */
@Serializable
data class HomesPhoto(
    @SerialName("Key")
    private val key: String? = null,
    @SerialName("Value")
    val value: HomesPhotoUrl? = null
)
