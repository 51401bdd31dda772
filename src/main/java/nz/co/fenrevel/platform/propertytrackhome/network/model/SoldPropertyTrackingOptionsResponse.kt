/*
 * Serialized shapes of the tracking options response. Every field is nullable and defaults to
 * null, so absent keys still decode.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reasons a home can be tracked for.
 */
@Serializable
data class SoldPropertyTrackingOptionsResponse(
    @SerialName("Data")
    val data: Options? = null,
) {
    /**
     * Holds the list of tracking reasons and the default selected reason, both optional.
     */
    @Serializable
    data class Options(
        @SerialName("TrackingReasons")
        val trackingReasons: List<TrackingReasonDto>? = null,
        @SerialName("DefaultSelectedTrackingReason")
        val defaultSelectedTrackingReason: String? = null,
    )
}

/**
 * A reason for tracking a home.
 */
@Serializable
data class TrackingReasonDto(
    @SerialName("ReasonKey")
    val reasonKey: String? = null,
    @SerialName("DisplayDescription")
    val displayDescription: String? = null,
    @SerialName("DisplayShortDescription")
    val displayShortDescription: String? = null,
)
