/*
 * Models one store entry in the suggestions payload, decoded by kotlinx.serialization from
 * PascalCase JSON keys.
 */
package nz.co.fenrevel.jobs.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key is required; logo and description must also be non-null to
 * decode.
 */
@Serializable
data class StoreSuggestion(
    @SerialName("MemberId")
    private val memberId: Int,
    @SerialName("StoreName")
    val storeName: String?,
    @SerialName("StorePath")
    val storePath: String?,
    @SerialName("LogoImageUri")
    val logoImage: String,
    @SerialName("Description")
    private val description: String
)
