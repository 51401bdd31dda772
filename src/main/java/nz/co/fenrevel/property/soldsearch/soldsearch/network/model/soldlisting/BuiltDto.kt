/*
 * Decodes the DecadeBuilt value as text; a missing key leaves it null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuiltDto(
    @SerialName("DecadeBuilt")
    val decadeBuilt: String? = null
)
