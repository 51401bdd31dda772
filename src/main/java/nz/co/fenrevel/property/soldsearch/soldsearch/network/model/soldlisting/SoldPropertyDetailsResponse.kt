/*
 * Top-level details response: "Data" has no default, so decoding fails when that key is missing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyDetailsResponse(
    @SerialName("Data")
    val data: SoldPropertyDetailsWrapperDto,
)
