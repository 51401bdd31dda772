/*
 * Deserializes a valuation's capital value from the "CapitalValue" key, leaving it null when
 * absent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValuationDto(
    @SerialName("CapitalValue") val capitalValue: Int? = null
)
