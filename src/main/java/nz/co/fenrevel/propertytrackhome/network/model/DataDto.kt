/*
 * Holds the tracking reasons offered for a property and the preselected one; absent keys become
 * null or an empty list.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    @SerialName("DefaultSelectedTrackingReason")
    val defaultSelectedTrackingReason: String? = null,
    @SerialName("TrackingReasons")
    val trackingReasons: List<TrackedHomeOptionsDto> = emptyList()
)
