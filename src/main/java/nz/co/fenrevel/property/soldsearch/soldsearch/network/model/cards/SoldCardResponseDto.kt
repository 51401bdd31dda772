/*
 * Deserialized shape of a sold-cards reply read from the "Error" and "Cards" keys; both default to
 * null, so a reply missing either key still parses.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldCardResponseDto(
    @SerialName("Error") val error: String? = null,
    @SerialName("Cards") val cards: List<SoldPropertyCardDto>? = null
)
