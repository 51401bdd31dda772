/*
 * Decodes a property timeline response with kotlinx.serialization, reading the JSON "Events" array
 * into results.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PropertyTimelineResponseDto(
    @SerialName("Events")
    val results: List<PropertyTimelineDetailDto>
)
