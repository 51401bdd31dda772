/*
 * Models an address search reply, reading its JSON "Results" array into a list of results.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressSearchResponseDto(
    @SerialName("Results")
    val results: List<AddressResultDTO>
)
