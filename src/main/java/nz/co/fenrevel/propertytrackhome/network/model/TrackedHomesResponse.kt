/*
 * Wraps the JSON list of grouped tracked homes found under Data; a missing Data key gives null,
 * not an empty list.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.propertytrackhome.network.model.dto.GroupedTrackedHomeDto

@Serializable
data class TrackedHomesResponse(
    @SerialName("Data") val data: List<GroupedTrackedHomeDto>? = null
)
