package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Consent issued information
 */
@Serializable
data class ConsentIssuedDto(
    @SerialName("ContentText")
    val contentText: String? = null
)
