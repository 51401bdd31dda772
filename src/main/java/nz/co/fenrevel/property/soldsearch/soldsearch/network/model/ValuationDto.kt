/*
 * Reads an integer from a "CapitalValue" key, which defaults to null when the key is missing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValuationDto(
    @SerialName("CapitalValue") val capitalValue: Int? = null,
)
